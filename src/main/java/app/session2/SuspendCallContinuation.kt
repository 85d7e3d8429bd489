/*
 * Calls the presenter's refreshSession from a suspending entry point.
 */
package app.session2

class SuspendCallContinuation(
    private val viewModel: VisioViewModel,
) {

    suspend fun invokeSuspend() {
        viewModel.presenter.refreshSession()
    }
}
