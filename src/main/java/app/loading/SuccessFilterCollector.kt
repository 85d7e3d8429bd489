/*
 * Passes only RelationData events downstream unchanged and drops every other event;
 * SuccessValueFlow puts it before SuccessValueCollector, which relies on this filtering.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class SuccessFilterCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as ConversationEvent<*>
        (state as? ConversationEvent.RelationData<*>)?.let {
            downstream.emit(it)
        }
    }
}
