/*
 * Submits the entered one-time code. It logs the click, updates the screen status, and builds
 * contact details from the stored OTP data and phone number. It then runs them through the
 * authenticate flow, sending errors to the error handler and results to the collector.
 */
package app.login2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.catch
import app.api.dto.ContactInfoDto
import app.logging.EventLogger
import login.LoginFunnelData

internal class OtpSubmitAction(private val context: LoginViewModel) {

    suspend fun submit() {
        val flow = context.otpViewModel

        flow.analytics.logEvent("LoginWriteOTPClickNext")

        val state = flow.state
        state.screenState.value = OtpState.ScreenStatus.Expired

        val otpInfo = state.otpInfo.value as LoginFunnelData?
        val contactInfo = if (otpInfo != null) {
            val code = state.phoneNumber.value
            // Throws if the phone number value is not a non-null String.
            ContactInfoDto(code as String, otpInfo.otpAuthority, otpInfo.otpToken)
        } else {
            null
        }

        // A null contactInfo is still emitted as the single value.
        flowOf(contactInfo)
            .let { source -> LoginOtpAuthenticateFlow(source, flow) }
            .catch { LoginOtpErrorHandler(flow)(this, it) }
            .collect(LoginOtpAuthenticateInfoCollector(flow))
    }
}
