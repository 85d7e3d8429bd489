/*
 * Converts each conversation event to a LoadStatus: Loading maps to Load, Failed to Error, and
 * both DefaultValue and RelationData to Loaded.
 */
package app.loading

import app.lanvolio.LoadStatus
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

internal class StatusMapCollector<T>(
    private val downstream: FlowCollector<LoadStatus>,
    private val owner: LoadStatusFlow,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as ConversationEvent<*>
        // With no else branch, this expression compiles only while these four cases cover every
        // ConversationEvent subtype.
        val mapped = when (state) {
            is ConversationEvent.DefaultValue -> LoadStatus.Loaded
            is ConversationEvent.Loading -> LoadStatus.Load
            is ConversationEvent.Failed -> LoadStatus.Error
            is ConversationEvent.RelationData<*> -> LoadStatus.Loaded
        }
        downstream.emit(mapped)
    }
}
