/*
 * An error handler that sets the shared status to Error for any throwable; it neither rethrows the
 * error nor emits.
 */
package app.attachment.state

import kotlinx.coroutines.flow.FlowCollector

// ── SetErrorAction ─────────────────────────────────────────────────────────────

internal class SetErrorAction(
    private val viewModel: IdentityViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.state.status.value = AttachmentFlows.Status.Error
    }
}
