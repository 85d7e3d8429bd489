/*
 * Groups an optional id token with patient id, token type and refresh string.
 */
package app.auth.session

import app.auth.AuthToken

class AuthTokens(
    val idToken: AuthToken?,
    val patientId: String,
    val tokenType: String,
    val refreshToken: String
) {
    companion object
}
