/*
 * Maps each value of the source flow to whether it is non-null and passes the results to the
 * caller through a ForwardingCollector.
 */
package app.flow.predicates

import app.util2.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow : true si l'objet n'est pas null
 */
class NonNullFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonNullCollector(ForwardingCollector(collector)))
    }
}
