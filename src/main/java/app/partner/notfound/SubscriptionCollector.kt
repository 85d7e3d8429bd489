/*
 * Turns a flow of code strings into a flow of subscriptions: each collected string goes to
 * subscribePatient and the result is emitted downstream. Nothing runs until collected, and an
 * exception from the call ends the collection.
 */
package app.partner.notfound

import fr.galrelor.openapi.identity.model.SubscriptionDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val source: Flow<String>,
    private val dependencies: NotFoundDependencies
) : Flow<SubscriptionDto> {
    class ResultForwarder(
        private val collector: FlowCollector<SubscriptionDto>,
        private val dependencies: NotFoundDependencies
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val subscription = dependencies.repository.subscribePatient(value)
            collector.emit(subscription)
        }
    }

    override suspend fun collect(collector: FlowCollector<SubscriptionDto>) {
        source.collect(ResultForwarder(collector, dependencies))
    }
}
