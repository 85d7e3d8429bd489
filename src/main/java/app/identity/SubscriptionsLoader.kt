/*
 * Loads the signed-in user's subscriptions and converts each one with the injected mapper, keeping
 * the order the API returns.
 */
package app.identity

import api.SubscriptionApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.SubscriptionDto

class SubscriptionsLoader<Output>(
    private val api: SubscriptionApi,
    private val session: SessionStore,
    private val mapper: (SubscriptionDto) -> Output
) {
    suspend fun loadSubscriptions(): List<Output> {
        // No session or uuid throws IllegalStateException before the request is made.
        val uuid = session.getSession()?.userUuid ?: error("Required value was null.")
        val response = ApiErrorMapper.unwrapOrThrow(api.getSubscriptions(uuid))!!
        return response.map(mapper)
    }
}
