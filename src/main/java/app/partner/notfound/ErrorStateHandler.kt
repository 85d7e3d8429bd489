/*
 * Turns a failure into a screen state kind, chosen by an exact match on the throwable's message
 * text.
 */
package app.partner.notfound

class ErrorStateHandler(
    private val error: Throwable,
    private val owner: NotFoundDependencies
) {
    suspend operator fun invoke() {
        owner.state.updateState(
            when (error.message) {
                "Unauthorized" -> PartnerNotFoundData.StateKind.Logout
                "UserCodeNotFound" -> PartnerNotFoundData.StateKind.UnknownCodeError
                else -> {
                    // Only unmatched failures keep the throwable, a null message included, and it
                    // is stored before updateState runs.
                    owner.state.error = error
                    PartnerNotFoundData.StateKind.Default
                }
            }
        )
    }
}
