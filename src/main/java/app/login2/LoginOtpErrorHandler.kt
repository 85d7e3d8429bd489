/*
 * Handles errors from the OTP flows: an error whose message is exactly "OTP_INVALID" sets
 * isVerified, any other error sets isSubmitting, and both cases end with the screen at Ready.
 */
package app.login2

import kotlinx.coroutines.flow.FlowCollector

class LoginOtpErrorHandler(
    private val viewModel: LoginOtpViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (error.message == "OTP_INVALID")
            viewModel.state.isVerified.value = true
        else
            viewModel.state.isSubmitting.value = true
        viewModel.state.screenState.value = OtpState.ScreenStatus.Ready
    }
}
