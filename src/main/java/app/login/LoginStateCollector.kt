/*
 * Stores each identify result, then either submits the login or starts the OTP step.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector<T>(private val controller: LoginViewModel) : FlowCollector<T> {

    override suspend fun emit(cinfo: T) {
        val info = cinfo as LoginEmailIdentifyInfo
        val state = controller.state
        state.consultationData.value = info
        // If the session's login equals the entered e-mail, including when both are null, the
        // login is submitted directly. Otherwise, an SMS entry leads to the OTP choice, and
        // without one an e-mail OTP is sent.
        val sameLogin = controller.sessionStore.getSession()?.userLogin ==
                state.authData.value?.email
        if (sameLogin) {
            controller.submitLogin()
        } else {
            if (info.sms != null) {
                state.event.value = LoginEvents.LoginEvent.OtpChoice
            } else {
                controller.sendOtp("EMAIL")
            }
        }
    }
}
