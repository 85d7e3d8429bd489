/*
 * Tries to invalidate the signed-in user's account on the server, using the stored session's user
 * id and the token field. It then reports the outcome through the shared SessionState flows. On
 * any outcome other than success it shows the refreshing flag for two seconds. On success it
 * requests a refresh-token grant, clears the session store and sets loading. loggedIn is true
 * while the call runs and false when it ends.
 */
package app.session2

import app.identity.IdentityDependencies
import app.session.SessionStore
import app.util2.runSuspendCatching
import fr.galrelor.openapi.identity.model.InvalidateAccountDto
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionManager(
    val state: SessionState,
    private val authClient: SessionStore,
    private val tokenStore: IdentityDependencies,
) {
    private var refreshJob: Job? = null
    var token = ""

    suspend fun refreshSession() {
        state.loggedIn.value = true
        val invalidated = runSuspendCatching {
            // If the session or its user id is missing, UUID.fromString receives an empty string
            // and throws inside runSuspendCatching.
            val userId = UUID.fromString(tokenStore.sessionStore.getSession()?.userId.orEmpty())
            // True when the HTTP call succeeded
            tokenStore.remote.deleteUser(
                userId,
                InvalidateAccountDto(token)
            ).isSuccessful
        }
        // Anything other than a definite true, including false or null, takes this branch.
        if (invalidated != true) {
            // coroutineScope waits for the launched job, so refreshSession does not return until
            // the two-second delay has ended.
            coroutineScope {
                // Shows the refreshing flag for two seconds, restarting any earlier run
                refreshJob?.cancel()
                refreshJob = launch {
                    state.refreshing.value = true
                    delay(2000)
                    state.refreshing.value = false
                }
            }
        } else {
            // The session is cleared whether or not the token request succeeds
            try {
                // When no session is stored, the refresh token falls back to an empty string.
                tokenStore.preferences.requestToken("refresh_token", "your-client-id", null, null, null, "your-client-secret", tokenStore.sessionStore.getSession()?.refreshToken.orEmpty())
                authClient.clear()
                state.loading.value = true
            } catch (e: Throwable) {
                authClient.clear()
                state.loading.value = true
            }
        }
        // Runs after either branch, and after the two-second wait when that branch was taken.
        state.loggedIn.value = false
    }
}
