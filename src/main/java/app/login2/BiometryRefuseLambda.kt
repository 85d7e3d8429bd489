/*
 * Handles declining biometric sign-in: while the OTP screen status is Loading and autoLogin is
 * false, it logs a refusal event and calls submitAuthentication(false).
 */
package app.login2

import kotlinx.coroutines.CoroutineScope

class BiometryRefuseLambda(
    private val viewModel: LoginViewModel,
    private val autoLogin: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.otpViewModel.run {
            if (state.screenState.value == OtpState.ScreenStatus.Loading && autoLogin.not()) {
                analytics.logEvent("BiometryClickRefuse")
                submitAuthentication(false)
            }
        }
    }
}
