package app.sso

import fr.galrelor.openapi.sso.model.OAuthTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The SSO token endpoint: exchanges an authority token (grant "authentication") or a refresh
 * token (grant "refresh_token") for OAuth tokens.
 */
interface ItemCache {

    @FormUrlEncoded
    @POST("connect/token")
    suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String?,
        @Field("response_type") responseType: String?,
        @Field("token") token: String?,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String?,
    ): Response<OAuthTokenResponse>
}
