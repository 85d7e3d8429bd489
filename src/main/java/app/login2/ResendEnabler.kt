/*
 * Has the shape of a Flow.catch action: on any error, it makes the resend control visible and
 * ignores both the collector and the throwable.
 */
package app.login2

import app.auth.session.RefreshToken
import kotlinx.coroutines.flow.FlowCollector

class ResendEnabler(private val viewModel: LoginOtpViewModel) : suspend (FlowCollector<RefreshToken>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RefreshToken>, error: Throwable) {
        viewModel.state.isResendVisible.value = true
    }
}
