/*
 * Sets the provided token as the authorization header on requests that lack a non-blank one; when
 * the provider returns null, the request proceeds unchanged.
 */
package net.jalvovia

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthHeaderInterceptor(
  private val tokenProvider: () -> String?,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    return with(realChain.request()) {
      val existing = header("authorization")
      // An explicit, non-blank authorization header wins over the provided token.
      if (existing != null && !existing.isBlank()) {
        realChain.proceed(this)
      } else {
        tokenProvider()
          ?.let {
            // header() replaces rather than appends, so a blank existing value is overwritten, not
            // duplicated.
            newBuilder()
              .header("authorization", it)
              .build()
              .let(realChain::proceed)
          }
          ?: realChain.proceed(this)
      }
    }
  }
}
