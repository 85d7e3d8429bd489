/*
 * Turns a flow of code strings into a flow of subscriptions. Nothing runs until collect is called;
 * then each upstream string is passed to subscribePatient and the result is emitted downstream.
 */
package app.partner

import fr.galrelor.openapi.identity.model.SubscriptionDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class SubscriptionFlow(
    private val flow: Flow<String>,
    private val dependencies: SubscriptionDependencies,
) : Flow<SubscriptionDto> {

    override suspend fun collect(collector: FlowCollector<SubscriptionDto>) {
        flow.collect(SubscriptionFlowCollector(collector, dependencies))
    }

    private class SubscriptionFlowCollector(
        private val collector: FlowCollector<SubscriptionDto>,
        private val dependencies: SubscriptionDependencies
    ) : FlowCollector<String> {

        /**
         * Each string waits for its subscription call and its downstream emit to finish before the
         * next one is handled.
         */
        override suspend fun emit(value: String) {
            collector.emit(dependencies.repository.subscribePatient(value))
        }
    }
}
