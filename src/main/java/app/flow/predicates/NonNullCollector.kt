package app.flow.predicates

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow : true si l'objet n'est pas null
 */
class NonNullCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    /**
     * Null maps to false and anything else to true. No value is dropped.
     */
    override suspend fun emit(value: T) {
        downstream.emit(value != null)
    }
}
