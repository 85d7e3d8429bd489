/*
 * Turns the creation's event stream into a busy flag.
 */
package validation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import model.ConversationEvent

/** The creation is running (its spinner shown). */
class AdmitValidityFlow(private val source: Flow<ConversationEvent<Unit>>) : Flow<Boolean> {
    /**
     * Emits one Boolean per upstream event: true only for Loading, false for every other event,
     * failed or done.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it is ConversationEvent.Loading }.collect(collector)
}
