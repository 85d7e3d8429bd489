/*
 * Records that password recovery was requested, then publishes the forgot-password event on the
 * shared state.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordAction(private val viewModel: LoginViewModel) {
    suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.state.forgotRequested.value = true
        viewModel.state.event.value = LoginEvents.LoginEvent.ForgotPassword
    }
}
