/*
 * Adapts a flow of possible AuthData values into a Flow<Unit>. Each upstream value triggers
 * sendEmailVerification on the presenter's AccountRegistrar, and then one Unit is passed
 * downstream.
 */
package app.signup2

import app.auth.AuthData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignupFlowCollector(
    private val flow: Flow<Any?>,
    private val presenter: SignupPresenter
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(FlowCollectorWrapper(collector, presenter))
    }

    class FlowCollectorWrapper(
        private val collector: FlowCollector<Unit>,
        private val presenter: SignupPresenter
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A non-AuthData value fails this cast, and a null value fails the !! below; either
            // exception leaves this flow, where a downstream catch can handle it.
            val authData = value as AuthData?
            presenter.consentUseCase.sendEmailVerification(authData!!)
            // Unit goes downstream only after sendEmailVerification returns without throwing.
            collector.emit(Unit)
        }
    }
}
