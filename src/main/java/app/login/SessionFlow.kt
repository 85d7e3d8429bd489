package app.login

import Jf.f_2
import Jf.g_2
import Jf.i_2
import app.auth.AuthData

class SessionFlow(
    private val flow: i_2<AuthData?>,
    private val viewModel: LoginViewModel
) : f_2<Unit> {
    override suspend fun f(collector: g_2<Unit>) {
        // Each collection wraps the downstream in a new SessionCollector.
        flow.f(SessionCollector(collector, viewModel))
    }
}
