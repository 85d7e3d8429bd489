/*
 * Registers a new patient and turns the result into a session. It builds the creation request from
 * the sign-up data, exchanges the returned code for tokens, and then fetches the patient id with
 * those tokens. The steps must run in this order because each one needs the previous result. Every
 * remote call goes through ApiErrorMapper.unwrapOrThrow, so an error at any step throws and ends
 * the chain. Asking for a new code sends the verification e-mail again.
 */
package app.identity

import android.util.Base64
import app.di6.PatientUserInfoApi
import app.api.dto.SessionInfoDto
import app.api.dto.SignUpRequestDto
import api.PatientRegistrationApi
import app.sso.ItemCache
import app.api.sso.PatientCreationApi
import app.auth.AuthData
import app.auth.AuthToken
import app.network.errors.ApiErrorMapper
import app.util2.normalizeLanguage
import fr.galrelor.openapi.identity.model.EmailVerificationRequestDto
import fr.galrelor.openapi.sso.model.CguAcceptance
import fr.galrelor.openapi.sso.model.CreatePatientDto
import fr.galrelor.openapi.sso.model.LanguagesCodes
import fr.galrelor.openapi.sso.model.NewslettersAcceptance
import java.nio.charset.Charset
import org.json.JSONObject
import java.util.Locale
import locale.LanguageResolver
import repository.OtpRepository

class AccountRegistrar(
    private val api: PatientRegistrationApi,
    private val patientApi: PatientCreationApi,
    private val ssoApi: ItemCache,
    private val userInfoApi: PatientUserInfoApi,
    private val codec: LanguageResolver
) : OtpRepository {
    /**
     * Fails with a NullPointerException when birthDate is null. It also fails when a response
     * body, the auth code, the patient id, the "sub" claim or the refresh token is missing.
     */
    override suspend fun registerPatient(request: SignUpRequestDto): SessionInfoDto {
        val birthDate = request.birthDate!!.toLocalDate()
        val cguAcceptance = if (request.acceptsTerms) CguAcceptance.ACCEPTED else CguAcceptance.NOT_ACCEPTED
        val email = request.email.email
        val locale = Locale.getDefault()
        // Matches enum names against the normalized device locale, so a locale with no matching
        // code falls back to EN.
        val newsletterLanguage = LanguagesCodes.values().find { it.name == normalizeLanguage(locale) } ?: LanguagesCodes.EN
        val newslettersAcceptance =
            if (request.acceptsMarketing) NewslettersAcceptance.ACCEPTED else NewslettersAcceptance.NOT_ACCEPTED
        val dto = CreatePatientDto(
            request.referralCode.orEmpty(),
            request.firstName,
            request.lastName,
            birthDate,
            email,
            request.password,
            request.mobileNumber,
            cguAcceptance,
            newslettersAcceptance,
            true,
            newsletterLanguage,
            "YOUR_CLIENT_ID"
        )

        val creationRes = ApiErrorMapper.unwrapOrThrow(patientApi.createPatient(dto))!!
        // The creation response's authToken serves as the authorization code in the token request
        // below.
        val authCode = checkNotNull(creationRes.data?.authToken)

        val ssoRes = ApiErrorMapper.unwrapOrThrow(
            ssoApi.requestToken(
                "authentication",
                "YOUR_CLIENT_ID",
                "family_name given_name md_profile md_website openid profile role universe_id MD.WebAPI.Dialogue MD.WebAPI.Identity offline_access",
                "code id_token",
                authCode,
                "YOUR_CLIENT_SECRET",
                null
            )
        )!!

        // The Authorization header joins the token type and the access token with a space, for
        // example "Bearer abc".
        val userInfosRes = ApiErrorMapper.unwrapOrThrow(userInfoApi.getUserInfos("${ssoRes.tokenType} ${ssoRes.accessToken}"))!!
        val patientId = userInfosRes.patientId!!
        val accessToken = ssoRes.accessToken
        val ssoToken = AuthToken(accessToken)
        // The token's claims are its second dot-separated part, Base64url-encoded JSON
        val payload = accessToken.split(".").getOrNull(1) ?: throw IllegalArgumentException()
        val claims = String(Base64.decode(payload, Base64.URL_SAFE), Charset.forName("UTF-8"))
        // optString with a null fallback returns null when "sub" is absent, and that absence is
        // turned into an IllegalArgumentException.
        val universeId = JSONObject(claims).optString("sub", null) ?: throw IllegalArgumentException()
        val refreshToken = checkNotNull(ssoRes.refreshToken)
        return SessionInfoDto(
            patientId,
            ssoRes.tokenType,
            ssoToken,
            universeId,
            refreshToken
        )
    }

    // The verification e-mail carries the sign-up's code, so a new code is a new verification e-mail.
    override suspend fun sendCode(email: AuthData) = sendEmailVerification(email)

    suspend fun sendEmailVerification(email: AuthData) {
        // The language code is taken from LanguageResolver using this instance's codec, and it
        // goes in the request next to the address.
        val req = EmailVerificationRequestDto(LanguageResolver.currentIdentityLanguageCode(codec), email.email)
        ApiErrorMapper.unwrapOrThrow(api.verifyEmail(req))
    }
}
