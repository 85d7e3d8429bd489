/*
 * Recovers from HTTP 401 by refreshing the session once and replaying the original request. After
 * the old body is closed, one caller invokes the refresh task while concurrent callers block on
 * refreshLock until it ends. If the store then holds a session, the request is sent again and that
 * second response is returned.
 */
package network.interceptors

import app.auth.AuthToken
import app.session.Session
import app.session.SessionStore
import java.util.concurrent.Semaphore
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject

class TokenRefreshInterceptor(
  @JvmField val tokenStore: SessionStore,
  @JvmField val cache: Cache,
  private val refreshTokenRequest: (String) -> Request,
  @JvmField val subscriptionListRequest: (String) -> Request
) : Interceptor {

  private val refreshLock = Semaphore(1)

  override fun intercept(chain: Interceptor.Chain): Response {
    chain as RealInterceptorChain
    val originalRequest = chain.request()
    var response = chain.proceed(originalRequest)
    if (response.code == 401) {
      response.body?.close() // free resources(body as stream or file) if previous response will be replaced
      val refresh = SessionRefreshTask(this, chain)
      // Only the caller that gets the permit refreshes; the others wait until it is done.
      try {
        if (refreshLock.tryAcquire()) {
          refresh()
        } else {
          // Blocks until the refreshing thread releases the permit, then releases it at once so
          // the next waiter can pass.
          refreshLock.acquire()
        }
      } finally {
        refreshLock.release()
      }

      // If there is no session, no retry happens and the 401 response is returned with its body
      // closed.
      if (tokenStore.getSession() != null) {
        // retry with the new session in place of the first response
        response = chain.proceed(originalRequest)
      }
    }
    return response
  }

  fun refreshToken(chain: RealInterceptorChain, session: Session): Session {
    val tokenRequest = refreshTokenRequest(session.refreshToken)
    val tokenResponse = chain.proceed(tokenRequest)
    // A rejected refresh token throws IllegalStateException instead of returning a session.
    if (tokenResponse.code == 401) {
      tokenResponse.close()
      error("Invalid refreshToken")
    }
    val body = tokenResponse.body?.string() ?: error("RefreshToken body is null")
    // optString falls back to null when a key is missing, so checkNotNull throws with the matching
    // message.
    val accessToken = checkNotNull(JSONObject(body).optString("access_token", null)) { "AccessToken is null" }
    val refreshToken = checkNotNull(JSONObject(body).optString("refresh_token", null)) { "RefreshToken is null" }
    val tokenType = checkNotNull(JSONObject(body).optString("token_type", null)) { "TokenType is null" }
    // refresh session
    return session.copy(
      accessToken = AuthToken(accessToken),
      refreshToken = refreshToken,
      tokenType = tokenType,
      useBiometric = false
    )
  }

  companion object
}
