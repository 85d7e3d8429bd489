/*
 * Middle stage of the resend chain: each AccessToken is written into the shared otpInfo as its
 * authentication token and authority. A CredentialsDto is then built from that updated otpInfo and
 * passed downstream.
 */
package app.login2

import app.api.dto.CredentialsDto
import app.auth.session.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginOtpUpdateFlow(private val source: Flow<AccessToken>, private val viewModel: LoginOtpViewModel) : Flow<CredentialsDto?> {
    override suspend fun collect(collector: FlowCollector<CredentialsDto?>) =
        source.collect(LoginOtpUpdateCollector(collector, viewModel))

    class LoginOtpUpdateCollector(
        private val downstream: FlowCollector<CredentialsDto?>,
        private val viewModel: LoginOtpViewModel
    ) : FlowCollector<AccessToken> {
        override suspend fun emit(value: AccessToken) {
            // A null otpInfo skips the copy and stays null; a null token or tokenValue throws
            // before anything is written.
            viewModel.state.otpInfo.value = viewModel.state.otpInfo.value
                ?.copy(
                      authenticationToken = value.token!!,
                      authenticationAuthority = value.tokenValue!!
                    )
            // Reads back the value just stored; a null otpInfo yields a null emission, not a
            // skipped one.
            viewModel.state.otpInfo.value
                ?.let { v -> CredentialsDto(
                    userId = v.otpMedia,
                    accessToken = v.authenticationAuthority,
                    details = v.authenticationToken,
                )
            }.let {
                downstream.emit(it) }
        }
    }
}
