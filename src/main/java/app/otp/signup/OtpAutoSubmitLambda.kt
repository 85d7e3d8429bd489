/*
 * Runs as a suspend lambda that calls submitOtp on the holder's view model only when the step is
 * LoadingStep and skipAuto is false.
 */
package app.otp.signup

import kotlinx.coroutines.CoroutineScope

class OtpAutoSubmitLambda(
    private val owner: OtpScreenHolder,
    private val skipAuto: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner.host
        val isLoading = viewModel.state.step.value is SignupState.SignupStep.LoadingStep
        if (isLoading && !skipAuto) viewModel.submitOtp()
    }
}
