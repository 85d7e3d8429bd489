/*
 * Writes each edited e-mail into the login state and clears the invalid-attempt flag.
 */
package app.login

class EmailChangeHandler(private val screen: LoginScreen) : (String) -> Unit {

    override fun invoke(email: String) {
        val state = screen.viewModel.state
        state.email.value = email
        state.invalidLoginAttempt.value = false
    }
}
