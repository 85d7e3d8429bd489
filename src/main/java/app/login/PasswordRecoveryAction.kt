package app.login

import Jf.g_2

class PasswordRecoveryAction(private val viewModel: LoginViewModel) : g_2<Unit> {
    override suspend fun h(value: Unit) {
        // Each emitted value marks recovery as sent and clears the typed password.
        viewModel.state.event.value = LoginEvents.LoginEvent.PasswordRecoverySend
        viewModel.state.password.value = ""
    }
}
