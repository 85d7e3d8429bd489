/*
 * Restarts the view model's load job so that, two seconds after launch, a ListedOffers state is
 * promoted to ValidatedOffers with the same offers, and any other state is left alone.
 */
package app.ixdano.offer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedStateResetLambda(private val viewModel: OfferListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the previous job first means repeated calls restart the two-second wait
        // instead of stacking timers.
        viewModel.loadJob?.cancel()
        viewModel.loadJob = scope.launch {
            // After a short pause, a listed state becomes a validated one
            delay(2000)
            // The state is read again after the delay, so a change made during the wait decides
            // whether promotion happens.
            val currentState = viewModel.stateHolder.state.value
            if (currentState is OffersState.ListedOffers) {
                viewModel.stateHolder.state.value = OffersState.ValidatedOffers(offers = currentState.offers)
            }
        }
    }
}
