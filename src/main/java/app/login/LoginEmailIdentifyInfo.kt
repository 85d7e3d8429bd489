package app.login

import app.auth.AuthToken

/**
 * Authority created by the e-mail + password step: its token and name, and the masked e-mail and
 * phone (null when the account has none) the OTP can be sent to.
 */
class LoginEmailIdentifyInfo(
    val token: AuthToken,
    val name: String,
    val email: String,
    val sms: String?,
)
