/*
 * Declares Retrofit suspend endpoints for one user's subscriptions: accepting terms, adding one,
 * listing them and refreshing all. Each call returns a retrofit2.Response, so an HTTP error status
 * comes back as a response for the caller to inspect rather than as a thrown exception.
 */
package api

interface SubscriptionApi {
    /**
     * The acceptance flag is sent as a path segment, not a body, so true and false go to different
     * URLs.
     */
    @retrofit2.http.PUT("Subscriptions/{subscriptionId}/Terms/{isAcceptedTerms}")
    suspend fun updateTerms(
        @retrofit2.http.Path("subscriptionId") subscriptionId: java.util.UUID,
        @retrofit2.http.Path("isAcceptedTerms") isAcceptedTerms: Boolean,
    ): retrofit2.Response<Unit>

    @retrofit2.http.POST("Subscriptions/User/{idUser}")
    suspend fun addSubscription(
        @retrofit2.http.Path("idUser") idUser: java.util.UUID,
        @retrofit2.http.Body addSubscriptionDto: fr.galrelor.openapi.identity.model.AddSubscriptionDto,
    ): retrofit2.Response<fr.galrelor.openapi.identity.model.SubscriptionDto>

    @retrofit2.http.GET("Subscriptions/User/{idUser}")
    suspend fun getSubscriptions(
        @retrofit2.http.Path("idUser") idUser: java.util.UUID,
    ): retrofit2.Response<List<fr.galrelor.openapi.identity.model.SubscriptionDto>>

    @retrofit2.http.POST("Subscriptions/RefreshAll/User/{idUser}")
    suspend fun refreshAllSubscriptions(
        @retrofit2.http.Path("idUser") idUser: java.util.UUID,
    ): retrofit2.Response<Unit>
}
