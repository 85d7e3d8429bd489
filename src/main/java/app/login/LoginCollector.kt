package app.login

import Jf.g_2
import app.consultation2.ConsultationData

class LoginCollector(
    private val collector: g_2<ConsultationData>,
    private val viewModel: LoginViewModel
) : g_2<String> {
    override suspend fun h(otp: String) {
        // state.authData must be set before a code arrives; if it is null, this throws before
        // logIn.
        val authData = viewModel.state.authData.value!!
        val result = viewModel.loginRepository.logIn(authData, otp, viewModel.loginCallback)
        collector.h(result)
    }
}
