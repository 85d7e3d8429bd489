package app.login2

import fr.galrelor.openapi.sso.model.OAuthTokenResponse

/**
 * Called by AuthService.signIn with the OAuth token response and the patient id, once both were
 * fetched; what it returns is what signIn returns.
 */
fun interface LoginOtpAuthenticateInfoFactory {
    fun invoke(token: OAuthTokenResponse, patientId: String): Any?
}
