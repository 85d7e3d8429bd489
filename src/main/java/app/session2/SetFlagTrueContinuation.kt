/*
 * Sets the presenter state's invalidating flag to true when run.
 */
package app.session2

class SetFlagTrueContinuation(
    private val viewModel: VisioViewModel,
) {

    suspend fun invokeSuspend() {
        viewModel.presenter.state.invalidating.value = true
    }
}
