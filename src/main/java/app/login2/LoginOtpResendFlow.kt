/*
 * Last stage of the resend chain: each credentials value goes to the use case's requestAuthority
 * with a new AuthorityResultToOtpInfo, and the result, cast to RefreshToken, is emitted
 * downstream.
 */
package app.login2

import app.api.dto.CredentialsDto
import app.auth.session.RefreshToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginOtpResendFlow(private val source: Flow<CredentialsDto?>, private val viewModel: LoginOtpViewModel) : Flow<RefreshToken> {
    override suspend fun collect(collector: FlowCollector<RefreshToken>) =
        source.collect(LoginOtpResendCollector(collector, viewModel))

    class LoginOtpResendCollector(
        private val downstream: FlowCollector<RefreshToken>,
        private val viewModel: LoginOtpViewModel,
    ) : FlowCollector<CredentialsDto?> {
        override suspend fun emit(value: CredentialsDto?) {
            // A null value, which the update stage emits when otpInfo is null, throws here at !!.
            viewModel.useCase.requestAuthority(value!!, AuthorityResultToOtpInfo()).let {
                downstream.emit(it as RefreshToken)
            }
        }
    }
}
