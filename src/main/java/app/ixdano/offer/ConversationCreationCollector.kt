package app.ixdano.offer

import fr.galrelor.data.api.legacy.repositories.Offer
import kotlinx.coroutines.flow.FlowCollector

class ConversationCreationCollector(private val viewModel: OfferListViewModel) {
    /**
     * Fetches the offer list once and emits it; fetch errors propagate to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<List<Offer>>) {
        val result = viewModel.useCase.fetchOffers()
        collector.emit(result)
    }
}
