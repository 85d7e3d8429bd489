/*
 * Streams display-cell lists by collecting the offer-list source through OffersCollector, which
 * maps each result to cells or null.
 */
package app.ixdano.offer

import app.ui.components.CellPushData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffersFlow(
    private val fetcher: OfferListFlow,
    private val store: OffersStore
) : Flow<List<CellPushData>?> {

    override suspend fun collect(collector: FlowCollector<List<CellPushData>?>) {
        fetcher.collect(OffersCollector(collector, store))
    }
}
