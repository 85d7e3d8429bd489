/*
 * Maps a ConversationEvent flow to LoaderState values for a loader overlay, one per source event;
 * each collect runs the source once, and StateOverlayCollector does the mapping.
 */
package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent
import app.lanvolio.LoaderState
import app.util2.ForwardingCollector

@Deprecated("Use stateflow")
class OverlayStateFlow(
    private val source: Flow<ConversationEvent<*>>
) : Flow<LoaderState> {
    override suspend fun collect(collector: FlowCollector<LoaderState>) {
        val wrapper = ForwardingCollector(collector)
        val filter = StateOverlayCollector<ConversationEvent<*>>(wrapper, this)
        source.collect(filter)
    }
}
