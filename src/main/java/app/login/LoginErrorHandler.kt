/*
 * Sends a failed login back to the password step. The exact message INVALID_LOGIN_ATTEMPT raises
 * the invalid-attempt flag, and any other error is stored as loginError.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler(private val controller: LoginViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        val state = controller.state
        state.event.value = LoginEvents.LoginEvent.Password
        if (error.message == "INVALID_LOGIN_ATTEMPT") {
            state.invalidLoginAttempt.value = true
        } else {
            state.loginError.value = error
        }
    }
}
