package app.partner.notfound

import app.identity.SubscriptionUseCase

/**
 * Every action and collector changes this same state instance.
 */
class NotFoundDependencies(
    val state: PartnerNotFoundData,
    val repository: SubscriptionUseCase
) {
    /** The error toast's dismissal: the error is cleared, the rest of the state stays. */
    fun clearError() {
        state.error = null
    }
}
