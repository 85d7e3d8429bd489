/*
 * Turns each ConversationEvent into a Boolean for LoadingStateFlow: true only for Loading, false
 * otherwise; a value of another type fails the cast with ClassCastException.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class LoadingStateCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val source: LoadingStateFlow
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ConversationEvent<*>
        val isSuccess = state is ConversationEvent.Loading
        downstream.emit(isSuccess)
    }
}
