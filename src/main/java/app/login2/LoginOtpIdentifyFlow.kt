/*
 * Turns login funnel data into an AccessToken by calling the use case's logIn with the login and
 * password, then emits the callback's result downstream. It is the first stage of the resend chain
 * that the view model builds, and it feeds LoginOtpUpdateFlow.
 */
package app.login2

import app.auth.AuthToken
import app.auth.session.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import login.LoginFunnelData

class LoginOtpIdentifyFlow(private val source: Flow<LoginFunnelData?>, private val viewModel: LoginOtpViewModel) : Flow<AccessToken> {
    override suspend fun collect(collector: FlowCollector<AccessToken>) =
        source.collect(LoginOtpIdentifyCollector(collector, viewModel))

    class LoginOtpIdentifyCollector(
        private val downstream: FlowCollector<AccessToken>,
        private val viewModel: LoginOtpViewModel,
    ) : FlowCollector<LoginFunnelData?> {
        override suspend fun emit(value: LoginFunnelData?) {
            // A null value or null login throws at !!; the callback throws if either
            // data.authToken or data.authority is null.
            viewModel.useCase.logIn(value?.login!!, value.password) {
                AccessToken(
                    it.data?.authToken
                        ?.let(::AuthToken) ?: error("Required value was null."),
                    it.data?.authority ?: error("Required value was null.")
                )
            }.let {
                downstream.emit(it as AccessToken)
            }
        }
    }
}
