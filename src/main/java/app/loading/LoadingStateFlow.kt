/*
 * Reports whether a ConversationEvent flow is loading: each collect runs the source once and emits
 * one Boolean per event through LoadingStateCollector wrapped around the ForwardingCollector.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent
import app.util2.ForwardingCollector

class LoadingStateFlow(
        private val source: Flow<ConversationEvent<*>>
        ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrapper = ForwardingCollector(collector)
        val filter = LoadingStateCollector<ConversationEvent<*>>(wrapper, this)
        source.collect(filter)
    }
}
