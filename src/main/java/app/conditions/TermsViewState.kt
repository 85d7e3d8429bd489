/*
 * Derives screen state from TermsState: list rows, a flag true only while terms holds null, and
 * the current terms reference.
 */
package app.conditions

import app.partner.OfferMapper
import app.util2.ComputedState

class TermsViewState(state: TermsState, val bitmapUtils: OfferMapper) {
    val termsState: ComputedState<List<ListItem>?> = ComputedState(state.terms, TermsListProvider(this, state))

    val acceptedState: ComputedState<Boolean> = ComputedState(state.terms) { state.terms.value == null }

    val productState: ComputedState<SubscriptionRef?> = ComputedState(state.resources) { state.resources.value }
}
