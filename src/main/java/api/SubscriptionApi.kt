package api

interface SubscriptionApi {
    /**
     * The acceptance flag is a path segment, so both values travel in the URL and no body is sent.
     */
    @oh.PUT("Subscriptions/{subscriptionId}/Terms/{isAcceptedTerms}")
    suspend fun updateTerms(
        @oh.Path("subscriptionId") subscriptionId: java.util.UUID,
        @oh.Path("isAcceptedTerms") isAcceptedTerms: Boolean,
    ): kh.D_2<Unit>

    @oh.POST("Subscriptions/User/{idUser}")
    suspend fun addSubscription(
        @oh.Path("idUser") idUser: java.util.UUID,
        @oh.Body addSubscriptionDto: fr.galrelor.openapi.identity.model.AddSubscriptionDto,
    ): kh.D_2<fr.galrelor.openapi.identity.model.SubscriptionDto>

    @oh.GET("Subscriptions/User/{idUser}")
    suspend fun getSubscriptions(
        @oh.Path("idUser") idUser: java.util.UUID,
    ): kh.D_2<List<fr.galrelor.openapi.identity.model.SubscriptionDto>>

    /**
     * Takes only the user id and sends no body.
     */
    @oh.POST("Subscriptions/RefreshAll/User/{idUser}")
    suspend fun refreshAllSubscriptions(
        @oh.Path("idUser") idUser: java.util.UUID,
    ): kh.D_2<Unit>
}
