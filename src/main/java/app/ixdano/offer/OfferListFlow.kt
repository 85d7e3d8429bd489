/*
 * Exposes the state flow as a flow of OfferListResult, mapping each state through
 * OfferListFlowCollector so that non-result states arrive as null.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class OfferListFlow(private val stateFlow: StateFlow<OffersState>) :
    Flow<OffersState.OfferListResult?> {
    override suspend fun collect(collector: FlowCollector<OffersState.OfferListResult?>) {
        stateFlow.collect(OfferListFlowCollector(collector))
    }
}
