/*
 * Watches responses for HTTP 503 and opens the maintenance screen, while still handing the
 * response back to the caller.
 */
package network.interceptors

import android.app.Application
import android.content.Intent
import fr.galrelor.presentation.maintenance.MaintenanceActivity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class MaintenanceRedirectInterceptor(
  private val application: Application
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    chain as RealInterceptorChain
    val response = chain.proceed(chain.request())
    if (response.code == 503) {
      val intent = Intent(application, MaintenanceActivity::class.java)
      // NEW_TASK is required to start an activity from the Application context, and CLEAR_TASK
      // empties the existing task first.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      application.startActivity(intent)
    }
    return response
  }
}
