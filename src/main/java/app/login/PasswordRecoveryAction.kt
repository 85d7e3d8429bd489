/*
 * On each emission, publishes the recovery-sent event and clears the password field on the shared
 * state.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class PasswordRecoveryAction(private val viewModel: LoginViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.state.event.value = LoginEvents.LoginEvent.PasswordRecoverySend
        viewModel.state.password.value = ""
    }
}
