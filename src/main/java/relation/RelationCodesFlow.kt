/*
 * Feeds the loaded relation type map, together with the selected index, into RelationSelectionFlow
 * and passes on the labelled list it produces.
 */
package relation

import app.relations.selection.RelationSelectionFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull
import model.ConversationEvent

/** The relation types' labels, each with whether it is the one chosen. */
class RelationCodesFlow(
    selection: Flow<Int?>,
    relations: Flow<ConversationEvent<Map<String, String>>>,
) : Flow<List<Pair<String, Boolean>>> {
    /**
     * Events without loaded data are dropped rather than mapped to an empty map, so no list is
     * emitted until the types arrive.
     */
    private val flow = RelationSelectionFlow(relations.mapNotNull { it.relationData()?.data }, selection)

    override suspend fun collect(collector: FlowCollector<List<Pair<String, Boolean>>>) = flow.collect(collector)
}
