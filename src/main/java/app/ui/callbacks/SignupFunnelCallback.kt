package app.ui.callbacks

import app.session.Session

/**
 * Ends the signup funnel: the session of the new account is saved, then the dashboard opens.
 */
class SignupFunnelCallback(
    private val viewModel: SignupFunnelViewModel,
    private val onDone: () -> Unit,
) : (Session) -> Unit {
    override fun invoke(session: Session) {
        viewModel.signupUseCase.saveSession(session)
        onDone()
    }
}
