/*
 * Turns an authority create-operation result into a RefreshToken by wrapping data.authToken in an
 * AuthToken and using data.authority as its value; checkNotNull throws IllegalStateException when
 * data or either field is null.
 */
package app.login2

import app.auth.AuthToken
import app.auth.session.RefreshToken
import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult

class AuthorityResultToOtpInfo : Function1<AuthorityDataDtoCreateOperationResult, RefreshToken> {
    override fun invoke(token: AuthorityDataDtoCreateOperationResult): RefreshToken {
        val data = token.data
        return RefreshToken(
            token = AuthToken(checkNotNull(data?.authToken)),
            tokenValue = checkNotNull(data?.authority)
        )
    }
}
