/*
 * A zero-argument callback that does one of two things, chosen by kind. Kind 0 casts target to c_2
 * and returns a BrandZoneView read from it. Any other kind treats target as a LoginScreen: while
 * its event is ForgotPassword, it logs a close click and resets the event to Default.
 */
package app.challenge

import com.stripe.android.stripe3ds2.views.BrandZoneView
import com.stripe.android.stripe3ds2.views.c_2
import app.login.LoginEvents
import app.login.LoginScreen
import app.login.LoginViewModel
import app.logging.EventLogger
import kotlinx.coroutines.flow.MutableStateFlow

class ActionFunction0(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val challengeInfo: BrandZoneView = (target as c_2).y().b
                challengeInfo
            }

            else ->
                run {
                    val screen: LoginScreen = target as LoginScreen
                    val screenState: LoginViewModel = screen.viewModel
                    val stateFlow: MutableStateFlow<LoginEvents.LoginEvent> = screenState.events.current
                    val currentState: LoginEvents.LoginEvent = stateFlow.value
                    // From any other state the close action does nothing and logs nothing.
                    if (currentState == LoginEvents.LoginEvent.ForgotPassword) {
                        EventLogger.logEvent(screenState.analytics, "LoginForgotPasswordClickClose")
                        stateFlow.value = LoginEvents.LoginEvent.Default
                    }
                    Unit
                }
        }
}
