/*
 * Turns a flow of relation maps and a flow of selected indexes into a list of (value, isSelected)
 * pairs. RelationValuesFlow reduces each map to its values in iteration order, and combine pairs
 * the latest list with the latest index.
 */
package app.relations.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class RelationSelectionFlow(
    valuesSource: Flow<Map<String, String>>,
    val selectionFlow: Flow<Int?>
) : Flow<List<Pair<String, Boolean>>> {

    val valuesFlow = RelationValuesFlow(valuesSource)

    /**
     * combine waits until both flows have emitted once, then emits again whenever either one
     * changes.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<String, Boolean>>>) {
        return valuesFlow
            .combine(selectionFlow) { relations, selected ->
                toRelationListWithSelection(relations, selected)
            }
            .collect(collector)
    }

    /**
     * With values ["x", "y"] and selected 1 the result is [("x", false), ("y", true)]. A null or
     * out-of-range index marks every entry false.
     */
    private fun toRelationListWithSelection(relations: List<String>, selected: Int?): List<Pair<String, Boolean>> {
        return relations.mapIndexed { index, str ->
            str to (selected != null && selected == index)
        }
    }

    class RelationValuesFlow(
        private val source: Flow<Map<String, String>>
    ) : Flow<List<String>> {

        override suspend fun collect(collector: FlowCollector<List<String>>) {
            source.collect(RelationValuesCollector(collector))
        }


        class RelationValuesCollector(
            private val delegate: FlowCollector<List<String>>
        ) : FlowCollector<Map<String, String>> {

            /**
             * Keys are dropped, so a value's position is its entry's position in the map's
             * iteration order.
             */
            override suspend fun emit(value: Map<String, String>) = delegate.emit(value.values.toList())

        }
    }

}
