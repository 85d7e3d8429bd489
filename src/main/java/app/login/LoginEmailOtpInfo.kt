package app.login

import app.auth.AuthToken

/**
 * Authority created when the OTP is sent: the token and name the OTP screen authenticates with.
 */
class LoginEmailOtpInfo(
    val token: AuthToken,
    val authority: String,
)
