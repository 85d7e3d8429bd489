// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import model.ConversationEvent
import app.util2.ForwardingCollector

/**
 * Combines the latest event from every source flow into one ConversationEvent holding a list,
 * recomputed whenever any source emits a new event.
 */
class CombineStatesFlow(
    private val flows: List<Flow<ConversationEvent<*>>>
) : Flow<ConversationEvent<List<*>>> {

    override suspend fun collect(collector: FlowCollector<ConversationEvent<List<*>>>) {
        // Both combineInternal and StateArrayFactory get this one array, so their sizes always
        // agree.
        val flowsArray = flows.toList().toTypedArray()
        // As with combine, transform runs only after every flow has emitted once, and then on each
        // later emission with the latest value from each flow.
        ForwardingCollector(collector).combineInternal(
            flows = flowsArray,
            arrayFactory = StateArrayFactory(flowsArray),
            transform = { states ->
                // Precedence: all default, then the first failure, then loading, else the collected results
                val newState = if(states.all { it is ConversationEvent.DefaultValue }) ConversationEvent.DefaultValue
                else if(states.any { it is ConversationEvent.Failed }) {
                    // The first Failed in flow order wins: [Loading, Failed(e1), Failed(e2)] gives
                    // Failed(e1).
                    val failed = states.first { it is ConversationEvent.Failed } as ConversationEvent.Failed
                    ConversationEvent.Failed(failed.a)
                }
                else if(states.any { it is ConversationEvent.Loading }) {
                    ConversationEvent.Loading
                } else {
                    // DefaultValue entries are dropped rather than kept as placeholders, so
                    // [RelationData(1), DefaultValue, RelationData(3)] yields RelationData([1,
                    // 3]), and list positions need not match flow positions.
                    val list = states.filter { it is ConversationEvent.RelationData<*> }
                        .map { (it as ConversationEvent.RelationData<*>).a }
                    ConversationEvent.RelationData(list)
                }
                emit(newState)
            }
        )
    }
}
