/*
 * Turns an identify response into LoginEmailIdentifyInfo by taking the auth token, the authority
 * name and the EMAIL and SMS entries of its parameters map.
 */
package app.login

import app.auth.AuthToken
import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult

class EmailInfoMapper : (AuthorityDataDtoCreateOperationResult) -> LoginEmailIdentifyInfo {

    override fun invoke(result: AuthorityDataDtoCreateOperationResult): LoginEmailIdentifyInfo {
        val data = result.data
        val authToken = data?.authToken
        // checkNotNull throws IllegalStateException if the data, the token, the authority or the
        // EMAIL entry is missing. Only SMS may be null.
        checkNotNull(authToken)
        val token = AuthToken(authToken)
        val name = data?.authority
        checkNotNull(name)
        val params = data?.parameters
        val email = if (data != null && params != null) {
            params["EMAIL"]
        } else null
        checkNotNull(email)
        val sms = data?.parameters?.get("SMS")
        return LoginEmailIdentifyInfo(token, name, email, sms)
    }
}
