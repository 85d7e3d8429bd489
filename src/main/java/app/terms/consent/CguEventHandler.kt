/*
 * Holds two callbacks: one shows a text as a primary message on the fragment, and the other
 * applies a sign-up state to the view model's UI state. The second clears the error message, then
 * updates the UI state in one step, choosing the form by the state's ordinal.
 */
package app.terms.consent

import fr.galrelor.presentation.home.dashboard.cgu.CguFragment
import kotlinx.coroutines.flow.update
import signup.SignUpViewModel
import signup.model.SignUpState
import messages.showMessage
import messages.MessageTypes

internal class CguEventHandler(
    private val fragment: CguFragment
) : (String) -> Unit {
    override fun invoke(type: String) {
        fragment.showMessage(MessageTypes.MessageType.PRIMARY, type)
    }
}

internal class SignUpStateHandler(
    private val viewModel: SignUpViewModel
) : (SignUpState) -> Unit {
    override fun invoke(signUpState: SignUpState) {
        viewModel.errorMessage.value = null
        viewModel.uiState.update { state ->
            // The first two states keep the current form; the third rebuilds it from the inputs.
            val form = when (signUpState.ordinal) {
                0, 1 -> state.form
                2 -> viewModel.buildForm(
                    viewModel.firstInput.text(),
                    viewModel.secondInput.text(),
                    viewModel.thirdInput.text()
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Every state applied here ends loading and hides the error.
            state.copy(form = form, isLoading = false, showError = false, signUpState = signUpState)
        }
    }
}
