package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class OfferListFlowCollector(private val downstream: FlowCollector<OfferListState.Loaded?>) :
    FlowCollector<OfferListState> {
    override suspend fun emit(value: OfferListState) {
        // States that are not Loaded are still emitted as null, not skipped.
        val result = value as? OfferListState.Loaded
        downstream.emit(result)
    }
}
