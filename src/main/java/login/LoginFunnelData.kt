/*
 * Holds credentials, auth and OTP tokens and masked contacts that the login screen passes to the
 * OTP step.
 */
package login

import app.auth.AuthData
import app.auth.AuthToken

data class LoginFunnelData(
    val login: AuthData,
    val password: String,
    val authenticationToken: AuthToken,
    val authenticationAuthority: String,
    val maskedPhone: String?,
    val maskedEmail: String,
    val otpToken: AuthToken,
    val otpAuthority: String,
    val otpMedia: String
)
