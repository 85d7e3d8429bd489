package network.headers

import app.util2.normalizeLanguage
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the back end the app's language ("fr" or "en", as normalizeLanguage gives it) on every
 * request.
 */
class LocaleInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept-Language", normalizeLanguage(Locale.getDefault()).lowercase(Locale.ROOT))
            .build()
    )

    companion object {
        val instance = LocaleInterceptor()
    }
}
