/*
 * Maps a flow failure to a new offer-list state by its message: "Unauthorized" clears the list to
 * EmptyState, the conversation-limit message moves the offers to CachedOffers, and any other
 * message moves them to RefreshedOffers.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class ConversationErrorHandler(private val viewModel: OfferListViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        val message = throwable.message
        val stateHolder = viewModel.stateHolder

        if (message == "Unauthorized") {
            stateHolder.state.value = OffersState.EmptyState
        } else {
            if (message == "cantCreateOneMoreConversation") {
                // Both non-auth branches need the current state to be PartialOffers, or the cast
                // throws inside the handler; a null message falls through to RefreshedOffers.
                stateHolder.state.value = OffersState.CachedOffers(((stateHolder.state.value as OffersState.PartialOffers)).offers)
            } else {
                stateHolder.state.value = OffersState.RefreshedOffers(((stateHolder.state.value as OffersState.PartialOffers)).offers)
            }
        }
    }
}
