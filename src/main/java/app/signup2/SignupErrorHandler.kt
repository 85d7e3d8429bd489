/*
 * Serves as a flow catch handler. On any error it returns signup to the Default step and stores
 * the error, which onToastRetry or onToastTimeout later clear.
 */
package app.signup2

import kotlinx.coroutines.flow.FlowCollector

class SignupErrorHandler(
    private val presenter: SignupPresenter
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        presenter.viewModel.navigate(SignupInfoData.Step.Default)
        presenter.viewModel.error = error
    }
}
