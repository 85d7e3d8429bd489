/*
 * Supplies a flow body that asks the view model's offer fetcher for offers and emits the returned
 * list once to the collector.
 */
package app.ixdano.offer

import fr.galrelor.data.api.legacy.repositories.Offer
import kotlinx.coroutines.flow.FlowCollector

class ConversationCreationCollector(private val viewModel: OfferListViewModel) : suspend (FlowCollector<List<Offer>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Offer>>) {
        val result = viewModel.useCase.fetchOffers()
        collector.emit(result)
    }
}
