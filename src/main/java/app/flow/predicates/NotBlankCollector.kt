package app.flow.predicates

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow : false si la chaine est vide ou ne contient que des espaces
 */
class NotBlankCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    /**
     * Any value that is not a String, including null, makes the cast throw.
     */
    override suspend fun emit(value: T) {
        downstream.emit(!(value as String).isBlank())
    }
}
