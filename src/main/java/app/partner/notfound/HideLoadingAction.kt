/*
 * Clears the loading flag on the shared screen state.
 */
package app.partner.notfound

class HideLoadingAction(private val owner: NotFoundDependencies) {
    suspend operator fun invoke() {
        owner.state.isLoading = false
    }
}
