package api

import network.ApiClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds SubscriptionApi.refreshAllSubscriptions as a plain OkHttp request, for the token-refresh
 * path that has no Retrofit service at hand.
 */
class RefreshSubscriptionHelper {
    fun refreshSubscriptionListRequest(userId: String): Request = Request.Builder()
        .url(ApiClient.backendUrl(ACCOUNT_HOST) + "Subscriptions/RefreshAll/User/" + userId)
        .post(ByteArray(0).toRequestBody())
        .build()

    companion object {
        const val ACCOUNT_HOST = "https://account.clinic.example/"
    }
}
