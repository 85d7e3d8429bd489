/*
 * Receives each session that registration returns and stores it in state.apiError, where submitOtp
 * later reads it. After storing, it moves the step to LoadingStep when strong biometrics report
 * success, or calls submitOtp otherwise.
 */
package app.otp.signup

import androidx.biometric.BiometricManager
import app.api.dto.SessionInfoDto
import kotlinx.coroutines.flow.FlowCollector

public class OtpInfoCollector(private val `this$0`: OtpViewModel) : FlowCollector<SessionInfoDto> {
    public override suspend fun emit(`value`: SessionInfoDto) {
        `this$0`.state.apiError.value = `value`
        // Without strong biometrics the code is submitted right away.
        when (
            `this$0`.otpCodeInput.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
        ) {
            true -> `this$0`.state.step.value = SignupState.SignupStep.LoadingStep
            false -> `this$0`.submitOtp()
        }
    }
}
