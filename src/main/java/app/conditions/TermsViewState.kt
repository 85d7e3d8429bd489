package app.conditions

import app.images.OfferMapper.BitmapUtil
import app.util2.ComputedState
import app.util2.computedState

class TermsViewState(state: TermsState, val bitmapUtils: BitmapUtil) {
    /**
     * termsState and acceptedState recompute from state.terms; productState from state.resources.
     */
    val termsState: ComputedState<List<ListItem>?> = computedState(source = state.terms, provider = TermsListProvider(this, state))

    val acceptedState: ComputedState<Boolean?> = computedState(source = state.terms, provider = SocialSecurityNoState(this, state))

    val productState: ComputedState<SubscriptionRef?> = computedState(source = state.resources, provider = OtpScreenHolder(this, state))
}
