/*
 * Adapts an auth data flow into a Unit flow whose collection triggers one password reset per
 * value.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.auth.AuthData

class SessionFlow(
    private val flow: Flow<AuthData?>,
    private val viewModel: LoginViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(SessionCollector(collector, viewModel))
    }
}
