/*
 * Runs submitIdentity for each Unit it receives; its failures, including "NO_CONTENT", propagate
 * to the caller.
 */
package app.attachment.state

// ── ValidateLambda ─────────────────────────────────────────────────────────────

internal class ValidateLambda(
    private val viewModel: IdentityViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        viewModel.submitIdentity()
    }
}
