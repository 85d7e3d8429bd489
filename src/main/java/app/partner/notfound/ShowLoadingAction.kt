/*
 * Raises the loading flag on the shared screen state; HideLoadingAction clears it.
 */
package app.partner.notfound

class ShowLoadingAction(private val owner: NotFoundDependencies) {
    suspend operator fun invoke() {
        owner.state.isLoading = true
    }
}
