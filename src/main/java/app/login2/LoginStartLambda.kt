/*
 * Suspend lambda that asks the OTP view model to resend the code.
 */
package app.login2

import kotlinx.coroutines.CoroutineScope

class LoginStartLambda(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.otpViewModel.resendCode()
    }
}
