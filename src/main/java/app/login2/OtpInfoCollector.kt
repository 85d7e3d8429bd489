/*
 * Takes each RefreshToken from a flow and writes it into the view model's shared OtpState,
 * updating the stored otpInfo, setting a new expiry and turning on resend.
 */
package app.login2

import app.auth.session.RefreshToken
import kotlinx.coroutines.flow.FlowCollector

class OtpInfoCollector(private val viewModel: LoginOtpViewModel) : FlowCollector<RefreshToken> {
    override suspend fun emit(value: RefreshToken) {
        // If otpInfo is still null, the safe call skips the copy and its arguments, so it stays
        // null. Otherwise, a null token or tokenValue makes the !! throw.
        viewModel.state.otpInfo.value = viewModel.state.otpInfo.value?.copy(
            otpToken = value.token!!,
            otpAuthority = value.tokenValue!!
        )
        // The new code stays valid for 130 seconds.
        viewModel.state.expiryTime.value = System.currentTimeMillis() / 1000 + 130
        viewModel.state.isResendEnabled.value = true
    }
}
