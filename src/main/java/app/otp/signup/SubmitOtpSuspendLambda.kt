package app.otp.signup

import app.logging.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class SubmitOtpSuspendLambda(
    private val holder: OtpScreenHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = holder.host
        vm.analytics.logEvent("SignupOTPNext")
        val state = vm.state
        // Set before verifying so observers see this step while verifyOtp runs.
        state.step.value = SignupState.SignupStep.VerifiedStep
        val signupData = state.userState.value
        // Failures in verifyOtp or onOtpVerified go to onOtpError and skip onSignupResult;
        // exceptions from onSignupResult are not caught.
        flowOf(signupData)
            .map { vm.verifyOtp(it) }
            .onEach { vm.onOtpVerified(it) }
            .catch { vm.onOtpError(it) }
            .collect { vm.onSignupResult(it) }
    }
}
