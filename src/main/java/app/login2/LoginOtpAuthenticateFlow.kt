/*
 * Turns each contact info value from the source into authentication tokens. The nested collector
 * passes the value to the use case's signIn, whose callback builds AuthTokens from the returned
 * token and id, and the result is emitted downstream. Nothing runs until this flow is collected,
 * and signIn then runs once per upstream value.
 */
package app.login2

import app.auth.AuthToken
import app.api.dto.ContactInfoDto
import app.auth.session.AuthTokens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginOtpAuthenticateFlow(private val source: Flow<ContactInfoDto?>, private val viewModel: LoginOtpViewModel) : Flow<AuthTokens> {
    override suspend fun collect(collector: FlowCollector<AuthTokens>) =
        source.collect(LoginOtpAuthenticateCollector(collector, viewModel))

    class LoginOtpAuthenticateCollector(
        private val downstream: FlowCollector<AuthTokens>,
        private val viewModel: LoginOtpViewModel,
    ) : FlowCollector<ContactInfoDto?> {
        override suspend fun emit(value: ContactInfoDto?) {
            // A null value throws at !! before signIn is reached; inside the callback, a missing
            // access token, token type or refresh token throws IllegalStateException.
            viewModel.useCase.signIn(value!!) { authenticationToken, id ->
                AuthTokens(
                    idToken = authenticationToken.accessToken
                        ?.let(::AuthToken)
                        ?: error("Required value was null."),
                    patientId = id,
                    tokenType = authenticationToken.tokenType
                        ?: error("Required value was null."),
                    refreshToken = authenticationToken.refreshToken
                        ?: error("Required value was null.")
                )
            }.let {
                downstream.emit(it as AuthTokens)
            }
        }
    }
}
