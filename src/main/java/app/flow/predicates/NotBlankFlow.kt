package app.flow.predicates

import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow : false si la chaine est vide ou ne contient que des espaces
 */
class NotBlankFlow(private val source: Flow<String>) : Flow<Boolean> {
    /**
     * One Boolean goes downstream for each source string, in source order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NotBlankCollector(ForwardingCollector(collector)))
    }
}
