package app.auth

import android.util.Base64
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * A token or contact string handed between the login screens, the session and the token calls.
 * It prints as its value, so "$tokenType $accessToken" is the authorization header.
 */
data class AuthToken(val value: String) {
    override fun toString(): String = value

    /**
     * The token's JWT sub claim, as AccountRegistrar reads it for the session's user id; null when
     * the token carries none.
     */
    val userId: String?
        get() {
            val payload = value.split(".").getOrNull(1) ?: return null
            val claims = String(Base64.decode(payload, Base64.URL_SAFE), Charset.forName("UTF-8"))
            return JSONObject(claims).optString("sub", null)
        }
}
