/*
 * Confirms the host only if it is not already confirmed, then clears the pending slot, date and
 * summary and recomputes the submit state.
 */
package app.consultation3

class DismissAction(
    private val viewModel: ConsultationView,
) : Function0<Unit> {
    override fun invoke() {
        if (viewModel.host.confirmed != true) {
            viewModel.host.getConfirmed(true)
            viewModel.host.pendingRequest = null
            viewModel.host.stateHolder.updateDate(null)
            viewModel.host.stateHolder.updateSummary(null)
            viewModel.host.updateSubmitState()
        }
    }
}
