/*
 * Requests a password reset for each auth data value, then signals completion downstream with
 * Unit.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import app.auth.AuthData

class SessionCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: LoginViewModel
) : FlowCollector<AuthData?> {
    override suspend fun emit(value: AuthData?) {
        // A null value throws before any reset is requested.
        viewModel.loginRepository.requestPasswordReset(value!!)
        collector.emit(Unit)
    }
}
