/*
 * Reports the login screen as idle unless a password validation, an OTP send or a recovery send is
 * in progress.
 */
package app.login

class IsIdleStateCheck(private val viewModel: LoginViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        val blocked = listOf(
            LoginEvents.LoginEvent.ValidatingPassword,
            LoginEvents.LoginEvent.SendingOtp,
            LoginEvents.LoginEvent.SendingPasswordRecovery
        ).contains(viewModel.state.event.value)
        return !blocked
    }
}
