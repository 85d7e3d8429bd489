/*
 * Converts a response body to String, stripping one pair of surrounding quotes from
 * application/json bodies; a null body throws NullPointerException.
 */
package network

import okhttp3.ResponseBody
import retrofit2.Converter

internal class QuotedStringConverter(@Suppress("unused") private val factory: StringConverterFactory) :
    Converter<ResponseBody, String> {

    override fun convert(value: ResponseBody?): String? {
        val responseValue = value!!.string()

        // JSON string bodies arrive wrapped in quotes; strip them
        if ("${value.contentType()?.type}/${value.contentType()?.subtype}" == "application/json")
            // Only bodies of at least two characters that start and end with a quote are trimmed:
            // "abc" in quotes becomes abc, while a lone quote stays.
            if (
                responseValue.length >= 2
                && responseValue.first() == '"'
                && responseValue.last() == '"'
            )
                return responseValue.substring(1, responseValue.lastIndex)

        return responseValue
    }
}
