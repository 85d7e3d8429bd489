/*
 * Forwards each state downstream, passing OfferListResult values through and replacing every other
 * state with null instead of skipping it.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class OfferListFlowCollector(private val downstream: FlowCollector<OffersState.OfferListResult?>) :
    FlowCollector<OffersState> {
    override suspend fun emit(value: OffersState) {
        val result = value as? OffersState.OfferListResult
        downstream.emit(result)
    }
}
