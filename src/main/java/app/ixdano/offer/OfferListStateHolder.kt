/*
 * Holds the mutable offer-list state, which starts at LoadingState, alongside a read-only view of
 * it for observers.
 */
package app.ixdano.offer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OfferListStateHolder {
    /**
     * Collectors and handlers write to value directly on this flow, while observers read from
     * stateFlow.
     */
    val state: MutableStateFlow<OffersState> = MutableStateFlow(OffersState.LoadingState)

    val stateFlow: StateFlow<OffersState> = state.asStateFlow()
}
