/*
 * Stores the received AuthTokens in the view model's error state, then either shows the loading
 * screen or submits authentication without biometrics, depending on the router's check.
 */
package app.login2

import app.auth.session.AuthTokens
import kotlinx.coroutines.flow.FlowCollector

class LoginOtpAuthenticateInfoCollector<T>(
    private val viewModel: LoginOtpViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        requireNotNull(value as AuthTokens)
            .let { viewModel.state.error.value = it }
        // Biometric login is offered only when the biometric check returns 0
        when (viewModel.router.canAuthenticate(15) == 0) {
            true ->
                viewModel.state.screenState.value = OtpState.ScreenStatus.Loading

            false -> {
                // submitAuthentication reads the tokens stored above, so they must be stored
                // before this call.
                viewModel.submitAuthentication(false)
            }
        }
    }
}
