/*
 * For each OTP received, logs in with the stored auth data and passes the login result downstream.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class LoginCollector(
    private val collector: FlowCollector<LoginEmailIdentifyInfo>,
    private val viewModel: LoginViewModel
) : FlowCollector<String> {
    override suspend fun emit(otp: String) {
        // Auth data must be set before any OTP arrives, or this throws.
        val authData = viewModel.state.authData.value!!
        val result = viewModel.loginRepository.logIn(authData, otp, viewModel.loginCallback)
        collector.emit(result as LoginEmailIdentifyInfo)
    }
}
