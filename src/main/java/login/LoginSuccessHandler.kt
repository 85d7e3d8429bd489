/*
 * Completes a successful login. The session is saved, and the user id is sent to crash reporting,
 * Batch and analytics. A subscriptions fetch then starts in the background, and the success
 * callback runs.
 */
package login

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.session.Session
import com.batch.android.Batch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class LoginSuccessHandler(
    private val viewModel: LoginViewModel,
    private val onSuccess: () -> Unit
) : (Session) -> Unit {
    override fun invoke(session: Session) {
        viewModel.loginUseCase.saveSession(session)
        val connectionId = session.userId

        // Tag crash reports with the signed-in user
        FirebaseCrashlytics.getInstance().setUserId(connectionId)
        Batch.Profile.identify(connectionId)
        viewModel.analytics.setUserId(connectionId)
        viewModel.analytics.logEvent("LoginOK")

        // Main.immediate runs the launch inline up to its first suspension, and the view model's
        // scope cancels the fetch when that view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            val userUuid = session.getUserUuid()
            // Failures are ignored, the login itself already succeeded
            flowOf(userUuid)
                .map { viewModel.repository.getSubscriptions(it) }
                .catch { }
                .collect { }
        }
        // Runs right after the launch and does not wait for the subscriptions fetch.
        onSuccess.invoke()
    }
}
