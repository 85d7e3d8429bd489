/*
 * Maps each incoming conversation event to a string provider, using the owning LoaderFlow's
 * repository to turn a failure's error into a message resource.
 */
package app.loading

import app.ui.resources.StringProviders
import app.ui.resources.StringResourceProvider
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

internal class StateMapCollector<T>(
    private val downstream: FlowCollector<Any>,
    private val owner: LoaderFlow,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Anything that is not a ConversationEvent, null included, makes this cast throw
        // ClassCastException.
        val state = value as ConversationEvent<*>
        val mapped = when (state) {
            is ConversationEvent.Failed -> StringResourceProvider(owner.repository.map(state.error))
            else -> StringProviders.create("")
        }
        downstream.emit(mapped)
    }
}
