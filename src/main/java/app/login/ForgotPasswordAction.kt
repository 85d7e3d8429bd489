package app.login

import Jf.g_2

class ForgotPasswordAction(private val viewModel: LoginViewModel) {
    suspend fun invoke(collector: g_2<*>, cause: Throwable) {
        // The flag is set first, so anything reacting to ForgotPassword already sees it true.
        viewModel.state.forgotRequested.value = true
        viewModel.state.event.value = LoginEvents.LoginEvent.ForgotPassword
    }
}
