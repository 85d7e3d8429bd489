/*
 * Stores new email input and clears the email error and invalid-attempt flags, so earlier errors
 * stop showing.
 */
package app.login

class ResetOnInputAction(
    private val screen: LoginScreen
) : (String) -> Unit {
    override fun invoke(input: String) {
        screen.viewModel.state.email.value = input
        screen.viewModel.state.emailError.value = false
        screen.viewModel.state.invalidLoginAttempt.value = false
    }
}
