/*
 * Turns each ConversationEvent into a Boolean for SuccessStateFlow: true only for RelationData,
 * false otherwise; a value of another type fails the cast with ClassCastException.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class SuccessStateCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val source: SuccessStateFlow
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ConversationEvent<*>
        val isSuccess = state is ConversationEvent.RelationData<*>
        downstream.emit(isSuccess)
    }
}
