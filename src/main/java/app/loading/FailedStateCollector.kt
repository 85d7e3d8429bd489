/*
 * Turns each ConversationEvent into a Boolean for FailedStateFlow: true only for Failed, false
 * otherwise; a value of another type fails the cast with ClassCastException.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class FailedStateCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val source: FailedStateFlow
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ConversationEvent<*>
        val isSuccess = state is ConversationEvent.Failed
        downstream.emit(isSuccess)
    }
}
