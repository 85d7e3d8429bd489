/*
 * Pairs an optional AuthToken with an optional access token string.
 */
package app.auth.session

import app.auth.AuthToken

class AccessToken(val token: AuthToken?, val tokenValue: String?) {
    companion object
}
