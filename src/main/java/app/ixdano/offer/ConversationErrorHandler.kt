package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class ConversationErrorHandler(private val viewModel: OfferListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        val message = throwable.message
        val stateHolder = viewModel.stateHolder

        // Messages are compared exactly with the strings thrown upstream.
        if (message == "Unauthorized") {
            stateHolder.state.value = OfferListState.EmptyState
        } else {
            if (message == "cantCreateOneMoreConversation") {
                // Both casts assume the current state is PartialOffers; any other state throws
                // ClassCastException here.
                stateHolder.state.value = OfferListState.CachedOffers(((stateHolder.state.value as OfferListState.PartialOffers)).offers)
            } else {
                stateHolder.state.value = OfferListState.RefreshedOffers(((stateHolder.state.value as OfferListState.PartialOffers)).offers)
            }
        }
    }
}
