/*
 * Stores a typed field value as the presenter token and as the presenter state's errorMessage.
 */
package app.session2

class FieldUpdateContinuation(
    private val viewModel: VisioViewModel,
    private val newValue: String,
) {

    suspend fun invokeSuspend() {
        viewModel.presenter.token = newValue
        viewModel.presenter.state.errorMessage.value = newValue
    }
}
