package repository

import app.api.dto.SessionInfoDto
import app.api.dto.SignUpRequestDto
import app.auth.AuthData

/**
 * What the sign-up's code step asks of the account service (app.identity.AccountRegistrar): the account
 * created with the code typed, and a new code sent to the e-mail being signed up.
 */
interface OtpRepository {
    suspend fun registerPatient(request: SignUpRequestDto): SessionInfoDto

    suspend fun sendCode(email: AuthData)
}
