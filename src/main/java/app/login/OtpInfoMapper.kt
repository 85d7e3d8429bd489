/*
 * Turns an OTP-send response into LoginEmailOtpInfo holding its auth token and authority.
 */
package app.login

import app.auth.AuthToken
import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult

class OtpInfoMapper : (AuthorityDataDtoCreateOperationResult) -> LoginEmailOtpInfo {

    override fun invoke(result: AuthorityDataDtoCreateOperationResult): LoginEmailOtpInfo {
        val data = result.data
        val authToken = data?.authToken
        // checkNotNull throws IllegalStateException when the data, its token or its authority is
        // null.
        checkNotNull(authToken)
        val token = AuthToken(authToken)
        val authority = data?.authority
        checkNotNull(authority)
        return LoginEmailOtpInfo(token, authority)
    }
}
