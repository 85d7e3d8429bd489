package network

import net.jalvovia.ApiErrorInterceptor
import net.jalvovia.AuthHeaderInterceptor
import net.jalvovia.IdentityEncodingInterceptor
import netcore.ClientDefaults
import netcore.RetrofitProvider
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class ApiClient(
    baseUrl: String,
    clientSettings: OkHttpClient.Builder,
    requestProviderTokenAction: () -> String?
) {
    private val client: RetrofitProvider = RetrofitProvider(
        baseUrl = backendUrl(baseUrl),
        clientSettings = clientSettings.apply {
            // The caller's builder is changed in place, so these interceptors stay on it; passing
            // the same builder to a second client adds them again.
            interceptors().add(AuthHeaderInterceptor(requestProviderTokenAction))
            interceptors().add(IdentityEncodingInterceptor())
            // As a network interceptor this sees every network response, redirects included, while
            // the two above run once per call.
            networkInterceptors().add(ApiErrorInterceptor())
        },
        moshi = ClientDefaults.moshiBuilder,
        converters = listOf(
            StringConverterFactory(),
            ScalarsConverterFactory.create(),
            MoshiConverterFactory.create(ClientDefaults.moshiBuilder.build())
        )
    )

    fun <S : Any> createService(serviceClass: Class<S>): S {
        val okHttpClient = client.settings.value.build()
        val retrofitBuilder = client.retrofitBuilder.value
        return retrofitBuilder.client(okHttpClient).build().create(serviceClass)
    }

    companion object {
        /** The system property galrelor.backend.url, when set, replaces every client's host. */
        fun backendUrl(default: String): String = System.getProperty("galrelor.backend.url") ?: default
    }
}
