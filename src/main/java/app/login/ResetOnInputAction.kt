package app.login

class ResetOnInputAction(
    private val screen: LoginScreen
) : (String) -> Unit {
    override fun invoke(input: String) {
        screen.viewModel.state.email.value = input
        // Editing the email clears both the email and the password error flags.
        screen.viewModel.state.showEmailError.value = false
        screen.viewModel.state.showPasswordError.value = false
    }
}
