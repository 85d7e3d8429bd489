/*
 * Receives fetched offers and moves the state from loading straight to ValidatedOffers.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector
import fr.galrelor.data.api.legacy.repositories.Offer

class OfferListCollector(private val viewModel: OfferListViewModel) : FlowCollector<List<Offer>> {
    override suspend fun emit(offers: List<Offer>) {
        val holder = viewModel.stateHolder
        // This bare cast asserts that the state is still LoadingState and throws before any write
        // if it is not.
        holder.state.value as OffersState.LoadingState
        holder.state.value = OffersState.ValidatedOffers(offers = offers)
    }
}
