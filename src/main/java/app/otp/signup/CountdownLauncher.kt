/*
 * Acts as the body of SignupViewModel.countdownFlow, collecting resendError and feeding each
 * non-null expiration through CountdownCollector as a per-second countdown. A StateFlow collect
 * never returns, so this runs until cancelled.
 */
package app.otp.signup

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownLauncher(
    private val viewModel: SignupViewModel
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        viewModel.state.resendError.collect(CountdownCollector(collector, viewModel))
    }
}
