/*
 * Sets the shared status to Loading each time it is invoked; the collector argument is not used.
 */
package app.attachment.state

import kotlinx.coroutines.flow.FlowCollector

// ── SetLoadingAction ───────────────────────────────────────────────────────────

internal class SetLoadingAction(
    private val viewModel: IdentityViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.state.status.value = AttachmentFlows.Status.Loading
    }
}
