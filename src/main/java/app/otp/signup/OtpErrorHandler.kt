/*
 * Handles a failed flow by raising one state flag picked by the error message, then putting the
 * signup step back to InitialStep.
 */
package app.otp.signup

import kotlinx.coroutines.flow.FlowCollector

public class OtpErrorHandler(private val `this$0`: OtpViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        // Only the exact message OTP_INVALID sets isLoading; any other message, including a null
        // one, sets isSubmitting.
        if (it.message == "OTP_INVALID") {
            `this$0`.state.isLoading.value = true
        } else {
            `this$0`.state.isSubmitting.value = true
        }
        `this$0`.state.step.value = SignupState.SignupStep.InitialStep
    }
}
