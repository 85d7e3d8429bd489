/*
 * A flow collector that sets the shared status to Loaded for every value emitted, ignoring the
 * value itself.
 */
package app.attachment.state

import kotlinx.coroutines.flow.FlowCollector

// ── LoadedCollector ────────────────────────────────────────────────────────────

internal class LoadedCollector(
    private val viewModel: IdentityViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.state.status.value = AttachmentFlows.Status.Loaded
    }
}
