/*
 * Carries the fields of an OAuth token response. Four keys are required; `refresh_token` may be
 * missing or null and then defaults to null.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OAuthTokenResponse(
    @Json(name = "access_token")
    public val accessToken: kotlin.String,
    @Json(name = "token_type")
    public val tokenType: kotlin.String,
    @Json(name = "expires_in")
    public val expiresIn: kotlin.Long,
    @Json(name = "scope")
    public val scope: kotlin.String,
    @Json(name = "refresh_token")
    public val refreshToken: kotlin.String? = null,
)
