package auth

import network.ApiClient
import okhttp3.FormBody
import okhttp3.Request

/**
 * Builds the refresh_token grant sent to the identity host's token endpoint, the same endpoint
 * that the sign-in exchange uses (app.sso.ItemCache.requestToken).
 */
class TokenRequestFactory {
    fun refreshTokenRequest(refreshToken: String): Request = Request.Builder()
        .url(ApiClient.backendUrl(IDENTITY_HOST) + "connect/token")
        .post(
            FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("client_id", "CLIENT_ID_PLACEHOLDER")
                .add("client_secret", "CLIENT_SECRET_PLACEHOLDER")
                .add("refresh_token", refreshToken)
                .build()
        )
        .build()

    companion object {
        const val IDENTITY_HOST = "https://id.clinic.example/"
    }
}
