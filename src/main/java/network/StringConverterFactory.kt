/*
 * Supplies QuotedStringConverter for responses declared exactly as String; returning null for
 * other types lets Retrofit try the next factory in the list.
 */
package network

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class StringConverterFactory : Converter.Factory() {

    public override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when {
            type == String::class.java -> QuotedStringConverter(this)
            else -> null
        }
    }
}
