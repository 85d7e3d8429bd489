/*
 * Unwraps RelationData and emits its payload a; any other event fails the cast, so it must sit
 * behind SuccessFilterCollector.
 */
package app.loading

import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class SuccessValueCollector<T>(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = value as ConversationEvent.RelationData<*>
        downstream.emit(s.a)
    }
}
