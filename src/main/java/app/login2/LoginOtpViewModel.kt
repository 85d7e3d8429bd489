/*
 * Holds the OTP login state and services and drives two actions. submitAuthentication logs the
 * delivery channel and builds a Session from the AuthTokens held in state.error. resendCode runs
 * the identify, update and resend flows in sequence over the stored otpInfo. The collectors and
 * the error handler in this package read and write the same OtpState through this view model.
 */
package app.login2

import app.biometry.BiometryManager
import app.identity.AuthService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import app.logging.EventLogger
import app.session.Session

class LoginOtpViewModel(
    val state: OtpState,
    val useCase: AuthService,
    val router: BiometryManager,
    val analytics:EventLogger
) {
    companion object

    fun submitAuthentication(useBiometric: Boolean) {
        // Any otpMedia other than exactly "SMS", including null, is logged as email.
        if (state.otpInfo.value?.otpMedia?.equals("SMS") == true)
        {
            analytics.logEvent("OTPAuthenticatedBySMS")
        }
        else
        {
            analytics.logEvent("OTPAuthenticatedByEmail")
        }
        // Tokens must already be in state.error, as LoginOtpAuthenticateInfoCollector stores them,
        // or this throws. A missing email or user id becomes an empty string, while a null idToken
        // fails checkNotNull.
        val session = state.error.value
            ?.let { authTokens ->
                Session(
                    userLogin = state.otpInfo.value?.login?.email ?: "",
                    userId = authTokens.idToken?.userId?.toString() ?: "",
                    patientId = authTokens.patientId,
                    tokenType = authTokens.tokenType,
                    accessToken = checkNotNull(authTokens.idToken),
                    refreshToken = authTokens.refreshToken,
                    useBiometric = useBiometric
                )
            }
            ?: error("Required value was null.")

        state.screenState.value = OtpState.ScreenStatus.Failed(session)
    }

    fun clearLoadingFlags() {
        state.isSubmitting.value = false
        state.isResendEnabled.value = false
        state.isResendVisible.value = false
    }

    // Identifies again with the stored login, updates the stored authority and requests a new code
    suspend fun resendCode() {
        analytics.logEvent("LoginWriteOTPClickNewCode")
        // flowOf captures otpInfo as it is now, so each resend makes one identify call. Errors
        // from any of the three stages go to ResendEnabler through the outer catch.
        state.screenState.value = OtpState.ScreenStatus.Sent
        LoginOtpResendFlow(
            LoginOtpUpdateFlow(
                LoginOtpIdentifyFlow(flowOf(state.otpInfo.value), this),
                this
            ),
            this
        )
            .catch(ResendEnabler(this))
            .collect(OtpInfoCollector(this))
        state.screenState.value = OtpState.ScreenStatus.Ready
    }

}
