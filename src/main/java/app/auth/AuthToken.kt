package app.auth

/**
 * A token or contact string handed between the login screens, the session and the token calls.
 * It prints as its value, so "$tokenType $accessToken" is the authorization header.
 */
data class AuthToken(val value: String) {
    override fun toString(): String = value
}
