/*
 * Recovers from a flow error by its message: "NO_CONTENT" reloads the patient status,
 * "NotImplemented" validates again, and any other error is rethrown.
 */
package app.attachment.state

import kotlinx.coroutines.flow.FlowCollector

// ── ErrorRecoveryLambda ────────────────────────────────────────────────────────

internal class ErrorRecoveryLambda(
    private val viewModel: IdentityViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        when (error.message) {
           "NO_CONTENT" -> viewModel.loadPatient()
        "NotImplemented" -> viewModel.validate()
      else -> throw error
    }
    // Reached only after a recovery call succeeds; it emits a single value in place of the failed
    // one.
    collector.emit(Unit)
    }
}
