package app.login

import Jf.f_2
import Jf.g_2
import Jf.i_2
import app.consultation2.ConsultationData

class LoginFlow(
    private val flow: i_2<String>,
    private val viewModel: LoginViewModel
) : f_2<ConsultationData> {
    override suspend fun f(collector: g_2<ConsultationData>) {
        // Each collection routes incoming strings through a new LoginCollector.
        flow.f(LoginCollector(collector, viewModel))
    }
}
