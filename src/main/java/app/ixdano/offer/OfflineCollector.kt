/*
 * Maps each offers state to a flag that is true only for StaleOffers and false for every other
 * state.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class OfflineCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<OffersState> {

    override suspend fun emit(value: OffersState) {
        downstream.emit(
            when (value) {
                is OffersState.StaleOffers -> true
                else -> false
            }
        )
    }
}
