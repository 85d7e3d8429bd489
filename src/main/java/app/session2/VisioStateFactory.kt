/*
 * Clears invalidating, which closes the confirm dialog without refreshing the session.
 */
package app.session2

class VisioStateFactory(
    private val viewModel: VisioViewModel,
) {

    operator fun invoke() {
        with(viewModel) {
            uiState.invalidating.value = false
        }
    }
}
