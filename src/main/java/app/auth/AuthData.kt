package app.auth

/**
 * The login identifier (an e-mail address or a phone number) typed by the user. A blank one is
 * refused, so the callers that wrap the input in runCatching get null for it.
 */
data class AuthData(val email: String) {
    init {
        require(email.isNotBlank()) { "Empty login" }
    }
}
