/*
 * Maps each conversation event from the state flow to a LoadStatus by collecting the state through
 * a StatusMapCollector that forwards to the caller's collector.
 */
package app.loading

import app.lanvolio.LoadStatus
import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class LoadStatusFlow(
    private val state: Flow<ConversationEvent<*>>,
) : Flow<LoadStatus> {
    override suspend fun collect(collector: FlowCollector<LoadStatus>) {
        StatusMapCollector<LoadStatus>(ForwardingCollector(collector), this)
            .also { state.collect(it) }
    }
}
