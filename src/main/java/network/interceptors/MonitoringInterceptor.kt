/*
 * Sends non-debug HTTP responses to a remote logger after the rest of the chain returns. A
 * status-and-URL table in the companion grades each response. Each message holds the code, method
 * and URL, plus the server's error code for 422.
 */
package network.interceptors

import fr.galrelor.data.monitoring.LogLevel
import app.util.RemoteLogger
import com.squareup.moshi.Moshi
import fr.galrelor.network.dto.MDError
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class MonitoringInterceptor(
  private val logger: RemoteLogger
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    chain as RealInterceptorChain
    val response = chain.proceed(chain.request())
    val level = logLevel(response)
    if (level != LogLevel.Debug) {
      val request = response.request
      val message = when (response.code) {
        422 -> "${response.code} ${request.method} ${request.url} ${errorMessage(response)}"
        else -> "${response.code} ${request.method} ${request.url}"
      }
      logger.sendLog("MonitoringInterceptor", message, logLevel(response))
    }
    return response
  }

  companion object {

    /**
     * Statuses below 400 are Debug. 401, 403 and 404 are Error except on the listed URLs. 422 is
     * Warning unless both the URL and the error code match. Any other status, such as 400 or 500,
     * is Error. For example, a 404 on /Directories/Practitioners/12 is Debug and is never sent.
     */
    private fun logLevel(response: Response): LogLevel = when (response.code) {
      in 0..399 -> LogLevel.Debug
      401 -> when {
        (response urlContains "/Subscriptions/RefreshAll/User/") -> LogLevel.Debug
        else -> LogLevel.Error
      }
      403 -> when {
        (response urlContains "/Users/") && (response urlContains "/Delete") -> LogLevel.Debug
        else -> LogLevel.Error
      }
      404 -> when {
        (response urlContains "/Coverage/EHI/InsuranceCard") -> LogLevel.Debug
        (response urlContains "/Directories/Practitioners/") -> LogLevel.Debug
        else -> LogLevel.Error
      }
      422 -> when {
        ((response urlContains "/PatientRegistration/EligibilityUserInfos/v2")
          && (errorMessage(response) == "UserCodeNotFound"))
        -> LogLevel.Debug
        ((response urlContains "/Subscriptions/User/")
          && (errorMessage(response) == "SubscriptionAlreadyMadeOnProduct"))
        -> LogLevel.Debug
        else -> LogLevel.Warning
      }
      else -> LogLevel.Error
    }

    /**
     * peekBody reads a copy, so the body stays readable downstream. If parsing fails or errorSet
     * is empty, the exception message is returned instead of a code.
     */
    private fun errorMessage(response: Response): String = runCatching {
      val mdError = Moshi.Builder().build().adapter(MDError::class.java)
        .fromJson(response.peekBody(Long.MAX_VALUE).string())!!
      mdError.errorSet.firstOrNull()!!.code
    }.getOrElse { it.message ?: "Unknown error" }

    /**
     * Matches anywhere in the full URL string, query included.
     */
    private infix fun Response.urlContains(string: String): Boolean =
      this.request.url.toString().contains(string)
  }
}
