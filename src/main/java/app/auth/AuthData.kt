package app.auth

import android.util.Patterns

/**
 * The login identifier (an e-mail address or a phone number) typed by the user. Anything else,
 * blank included, is refused, so the callers that wrap the input in runCatching get null for it.
 */
data class AuthData(val email: String) {
    init {
        require(Patterns.EMAIL_ADDRESS.matcher(email).matches() || Patterns.PHONE.matcher(email).matches()) { "Not a login" }
    }
}
