/*
 * Maps each load event of the relation type map to true only once it holds loaded data; Loading,
 * Failed and DefaultValue all give false.
 */
package profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import model.ConversationEvent

/** The relation types are loaded. */
class ProfileValidityFlow(private val source: Flow<ConversationEvent<Map<String, String>>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it.relationData() != null }.collect(collector)
}
