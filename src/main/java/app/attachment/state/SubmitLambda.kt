/*
 * Runs the view model's loadIns for each Unit it receives and discards the value.
 */
package app.attachment.state

// ── SubmitLambda ───────────────────────────────────────────────────────────────

internal class SubmitLambda(
    private val viewModel: IdentityViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        viewModel.loadIns()
    }
}
