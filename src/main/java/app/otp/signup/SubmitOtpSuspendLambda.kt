/*
 * Runs the OTP submit. It logs SignupOTPNext, moves step to VerifiedStep, then passes the current
 * signup data through OtpInfoFlow and OtpStatusFlow, and OtpInfoCollector collects the result.
 */
package app.otp.signup

import app.logging.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

internal class SubmitOtpSuspendLambda(
    private val holder: OtpScreenHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = holder.host
        vm.analytics.logEvent("SignupOTPNext")
        val state = vm.state
        state.step.value = SignupState.SignupStep.VerifiedStep
        val signupData = state.userState.value
        // catch sees only upstream exceptions and hands them to OtpErrorHandler. Errors thrown
        // inside OtpInfoCollector are not caught here.
        OtpStatusFlow(OtpInfoFlow(flowOf(signupData), vm), vm)
            .catch { OtpErrorHandler(vm)(this, it) }
            .collect(OtpInfoCollector(vm))
    }
}
