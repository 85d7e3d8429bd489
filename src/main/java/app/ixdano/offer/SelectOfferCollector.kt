/*
 * Handles the prerequisites result for the offer at index: it stores that offer in the
 * consultation draft, then moves the state to PendingOffers when identity, address and patient
 * file are all valid, or to StaleOffers otherwise. Both moves keep the current offers list.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector
import suppliers.ConsultationAccess

class SelectOfferCollector(
    private val viewModel: OfferListViewModel,
    private val index: Int
) : FlowCollector<ConsultationAccess> {
    override suspend fun emit(canConsult: ConsultationAccess) {
        val consultationDraft = viewModel.consultationDraft
        // The state must be an OfferListResult, and index must lie within its offers, or get
        // throws IndexOutOfBoundsException.
        val offers = (viewModel.stateHolder.state.value as OffersState.OfferListResult).offers
        // The draft is updated before the validity check, so it holds the chosen offer even when
        // the result is StaleOffers.
        consultationDraft.offerState.value = offers[index]

        // All three conditions must hold; failing any yields StaleOffers. The state must also be
        // PartialOffers, or the cast throws.
        val isValid = canConsult.hasValidatedIdentity && canConsult.hasAddressValid && canConsult.hasPatientFileCompleted
        val stateHolder = viewModel.stateHolder

        if (isValid) {
            stateHolder.state.value = OffersState.PendingOffers(((stateHolder.state.value as OffersState.PartialOffers)).offers)
        } else {
            stateHolder.state.value = OffersState.StaleOffers(((stateHolder.state.value as OffersState.PartialOffers)).offers)
        }
    }
}
