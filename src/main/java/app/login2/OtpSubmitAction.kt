package app.login2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import Jf.r_2
import app.api.dto.ContactInfoDto
import app.logging.EventLogger
import login.LoginFunnelData

internal class OtpSubmitAction(private val context: LoginViewModel) {

    suspend fun submit() {
        val flow = context.flow

        EventLogger.logEvent(flow.analytics, "LoginWriteOTPClickNext")

        val state = flow.state
        state.screenState.value = OtpState.ScreenStatus.Expired

        // When otpInfo is null, contactInfo stays null and i_2 receives null; other types fail the
        // cast.
        val otpInfo = state.otpInfo.value as LoginFunnelData?
        val contactInfo = if (otpInfo != null) {
            val code = state.phoneNumber.value
            ContactInfoDto(code as String, otpInfo.otpAuthority, otpInfo.otpToken)
        } else {
            null
        }

        // submit suspends until the collected flow completes.
        flowOf(contactInfo)
            .let { source -> LoginOtpAuthenticateFlow(source, flow) }
            .let { r_2(it, LoginOtpErrorHandler(flow, null)) }
            .collect(LoginOtpAuthenticateInfoCollector(flow))
    }
}
