/*
 * Maps each offers state to a flag that is true for PartialOffers or LoadingState and false for
 * every other state.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<OffersState> {

    override suspend fun emit(value: OffersState) {
        downstream.emit(
            when (value) {
                is OffersState.PartialOffers,
                is OffersState.LoadingState -> true

                else -> false
            }
        )
    }
}
