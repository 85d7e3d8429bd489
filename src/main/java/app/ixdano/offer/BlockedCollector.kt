/*
 * Maps each offers state to a flag that is true only for EmptyState and false for every other
 * state.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class BlockedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<OffersState> {

    override suspend fun emit(value: OffersState) {
        downstream.emit(
            when (value) {
                is OffersState.EmptyState -> true
                else -> false
            }
        )
    }
}
