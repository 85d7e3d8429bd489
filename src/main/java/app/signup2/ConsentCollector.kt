/*
 * Moves the shared signup state to the Consent step each time the collected flow emits.
 */
package app.signup2

import kotlinx.coroutines.flow.FlowCollector

class ConsentCollector<T>(
    private val presenter: SignupPresenter
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        presenter.viewModel.navigate(SignupInfoData.Step.Consent)
    }
}
