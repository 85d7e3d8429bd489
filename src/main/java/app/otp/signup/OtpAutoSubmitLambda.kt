package app.otp.signup

import kotlinx.coroutines.CoroutineScope

class OtpAutoSubmitLambda(
    private val owner: OtpScreen,
    private val skipAuto: Boolean,
) {
    /**
     * Submits only while the step is Loading and skipAuto is false.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner.viewModel
        val isLoading = viewModel.state.step.value is SignupState.Step.Loading
        if (isLoading && !skipAuto) viewModel.submitOtp()
    }
}
