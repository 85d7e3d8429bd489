/*
 * Appends an empty Accept-Encoding header to each request before proceeding.
 */
package net.jalvovia

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class IdentityEncodingInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    return realChain.request().newBuilder()
      .apply {
        // addHeader appends, so an existing Accept-Encoding value is kept too.
        addHeader("Accept-Encoding", "")
      }
      .build()
      .let(realChain::proceed)
  }
}
