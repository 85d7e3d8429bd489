/*
 * Wraps an OTP string flow so that collecting it runs one login per OTP through LoginCollector.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(
    private val flow: Flow<String>,
    private val viewModel: LoginViewModel
) : Flow<LoginEmailIdentifyInfo> {
    override suspend fun collect(collector: FlowCollector<LoginEmailIdentifyInfo>) {
        flow.collect(LoginCollector(collector, viewModel))
    }
}
