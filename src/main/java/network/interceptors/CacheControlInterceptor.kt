/*
 * Post-processes each response after the rest of the chain has run, adding a one-second max-age to
 * uncached GET responses.
 */
package network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

// Gives GET responses without caching headers a short max-age.
class CacheControlInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    chain as RealInterceptorChain
    val response = chain.proceed(chain.request())
    val cacheControl = response.headers("Cache-Control")
    val pragma = response.headers("Pragma")
    return when {
      response.request.method == "GET" && (cacheControl.isEmpty() && pragma.isEmpty()) -> response.newBuilder()
        .apply {
          header("Cache-Control", "max-age=1")
        }
        .build()
      else -> response
    }
  }
}
