package netcore

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Holds what an API client builds its services from: the OkHttp settings and a Retrofit builder
 * on the base URL with the converters in the given order.
 */
class RetrofitProvider(
    baseUrl: String,
    clientSettings: OkHttpClient.Builder,
    val moshi: Moshi.Builder,
    converters: List<Converter.Factory>,
) {
    val settings: Lazy<OkHttpClient.Builder> = lazyOf(clientSettings)

    val retrofitBuilder: Lazy<Retrofit.Builder> = lazy {
        Retrofit.Builder().baseUrl(baseUrl).apply { converters.forEach { addConverterFactory(it) } }
    }
}
