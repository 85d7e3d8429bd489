/*
 * Buffers each response body and, when an HTTP 200 reply's JSON parses as an MDError whose
 * succeeded is false, rewrites the status to 422 so that failures reported inside a success body
 * surface as errors.
 */
package net.jalvovia

import com.squareup.moshi.Moshi
import fr.galrelor.network.dto.MDError
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class ApiErrorInterceptor: Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    val response = realChain.proceed(realChain.request())
    val responseBody = response.body ?: return response
    // The body can be read only once, so it is read into a string and rebuilt for every returned
    // response.
    val string = responseBody.string()
    val contentType = responseBody.contentType()
    val body = string.toResponseBody(contentType)
    return if (response.code == 200) {
      val error = try {
        Moshi.Builder().build().adapter(MDError::class.java).fromJson(string)
      } catch (ignored: Exception) {
        null
      }
      // An unparsable body (null error) or succeeded true or null keeps status 200.
      if (error?.succeeded == false) {
        response.newBuilder().code(HTTP_UNPROCESSABLE_ENTITY).body(body).build()
      } else {
        response.newBuilder().body(body).build()
      }
    } else {
      response.newBuilder().body(body).build()
    }
  }

  companion object {
    private const val HTTP_UNPROCESSABLE_ENTITY = 422
  }
}
