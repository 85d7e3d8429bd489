package app.identity

import app.api.dto.ContactInfoDto
import app.api.dto.CredentialsDto
import app.login2.LoginOtpAuthenticateInfoFactory
import app.network.errors.ApiErrorMapper
import app.auth.AuthData
import app.auth.AuthToken
import app.sso.AuthorityApi
import app.sso.ItemCache
import app.di6.PatientUserInfoApi
import fr.galrelor.openapi.identity.model.PatientUserInfosDto
import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult
import fr.galrelor.openapi.sso.model.AuthorityDto
import fr.galrelor.openapi.sso.model.OAuthTokenResponse

/**
 * Requests authorities, tokens and user infos from the SSO and identity services.
 */
class AuthService(
    val authorityApi: AuthorityApi,
    val tokenApi: ItemCache,
    val patientApi: PatientUserInfoApi
) {
    /**
     * Order matters: the authority's authToken is exchanged for an OAuth token, whose type and
     * value then authorize the user-info request. Any failure throws before onSignedIn runs.
     */
    suspend fun signIn(
        contactInfo: ContactInfoDto,
        onSignedIn: LoginOtpAuthenticateInfoFactory
    ): Any? {
        val contact: AuthToken = contactInfo.contact
        val authorityDto =
            AuthorityDto(mapOf(contactInfo.label to contactInfo.id), contact.value)
        val authorityResponse = authorityApi.createAuthority(contactInfo.label, authorityDto)
        // A null result fails here with NullPointerException, and a result of another type fails
        // the cast below.
        val authorityResult = ApiErrorMapper.unwrapOrThrow(authorityResponse)!!
        val data = (authorityResult as AuthorityDataDtoCreateOperationResult).data
        // A created authority without an authToken stops sign-in with IllegalStateException.
        val authToken = data?.authToken
            ?: error("Required value was null.")
        val tokenResponse = tokenApi.requestToken(
            "authentication", "CLIENT_ID_PLACEHOLDER",
            "family_name given_name md_profile md_website openid profile role universe_id MD.WebAPI.Dialogue MD.WebAPI.Identity offline_access",
            "code id_token", authToken, "CLIENT_SECRET_PLACEHOLDER", null
        )
        val tokenResult =
            ApiErrorMapper.unwrapOrThrow(tokenResponse)!! as OAuthTokenResponse
        // For example, tokenType "Bearer" and accessToken "abc" give the header "Bearer abc".
        val authorization = tokenResult.tokenType + " " + tokenResult.accessToken
        val userInfosResponse = patientApi.getUserInfos(authorization)
        val userInfosResult = ApiErrorMapper.unwrapOrThrow(userInfosResponse)!!
        // A missing patientId throws, so onSignedIn only ever receives a non-null id.
        val patientId = (userInfosResult as PatientUserInfosDto).patientId!!
        return onSignedIn.invoke(tokenResult, patientId)
    }

    suspend fun logIn(
        authData: AuthData,
        password: String,
        onResult: (AuthorityDataDtoCreateOperationResult) -> Any?
    ): Any? {
        val authorityDto = AuthorityDto(
            mapOf(
                "username" to authData.email, "password" to password,
                "client_id" to "CLIENT_ID_PLACEHOLDER"
            )
        )
        val response = authorityApi.authenticate(true, authorityDto)
        // Null responses become IllegalStateException rather than reaching onResult.
        val requireNotNull = ApiErrorMapper.unwrapOrThrow(response)
            ?: error("Required value was null.")
        return onResult.invoke(requireNotNull as AuthorityDataDtoCreateOperationResult)
    }

    suspend fun requestPasswordReset(authData: AuthData) {
        val authorityDto = AuthorityDto(
            mapOf(
                "email" to authData.email, "sendResetEmail" to "true",
                "client_id" to "CLIENT_ID_PLACEHOLDER"
            )
        )
        val result = authorityApi.resetPassword(authorityDto)
        // The body is not used; this only fails when the call yields null.
        ApiErrorMapper.unwrapOrThrow(result)!!
    }

    suspend fun requestAuthority(
        credentials: CredentialsDto,
        onResult: (AuthorityDataDtoCreateOperationResult) -> Any?
    ): Any? {
        val authorityDto = AuthorityDto(
            mapOf("type" to credentials.userId),
            credentials.details.value
        )
        val response = authorityApi.createAuthority(credentials.accessToken, authorityDto)
        val requireNotNull = ApiErrorMapper.unwrapOrThrow(response)
            ?: error("Required value was null.")
        return onResult.invoke(requireNotNull as AuthorityDataDtoCreateOperationResult)
    }

    companion object {}
}
