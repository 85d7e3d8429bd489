/*
 * Turns each conversation event from the state flow into a string provider: StateMapCollector maps
 * failures through the repository's error mapper and every other event to a fixed provider.
 */
package app.loading

import app.ui.resources.StringProviders
import app.util2.ForwardingCollector
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ConversationEvent

class LoaderFlow(
    private val state: Flow<ConversationEvent<*>>,
    val repository: ErrorMessageMapper,
    stringProviders: StringProviders,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        StateMapCollector<Any>(ForwardingCollector(collector), this)
            .also { state.collect(it) }
    }
}
