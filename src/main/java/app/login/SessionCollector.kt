package app.login

import Jf.g_2
import app.auth.AuthData

class SessionCollector(
    private val collector: g_2<Unit>,
    private val viewModel: LoginViewModel
) : g_2<AuthData?> {
    override suspend fun h(value: AuthData?) {
        // A null value throws here, before anything reaches the downstream collector.
        viewModel.loginRepository.requestPasswordReset(value!!)
        collector.h(Unit)
    }
}
