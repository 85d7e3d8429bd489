/*
 * Handles load failures: "Unauthorized" sets EmptyState, while any other error, including one with
 * a null message, sets ErrorState.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.FlowCollector

class UnauthorizedErrorHandler(private val viewModel: OfferListViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        val stateHolder = viewModel.stateHolder
        if (throwable.message == "Unauthorized") {
            stateHolder.state.value = OffersState.EmptyState
        } else {
            // Asserts that the state is still LoadingState; otherwise the cast throws before
            // ErrorState is set.
            stateHolder.state.value as OffersState.LoadingState
            stateHolder.state.value = OffersState.ErrorState
        }
    }
}
