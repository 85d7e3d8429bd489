/*
 * Sends an old and new password pair for the signed-in user's uuid; with no session or uuid it
 * throws NullPointerException before any call is made.
 */
package app.identity

import api.UserApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.ChangePasswordDto

class PasswordChanger(
    private val api: UserApi,
    private val session: SessionStore
) {
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        val dto = ChangePasswordDto(
            oldPassword,
            newPassword
        )
        val uuid = session.getSession()?.userUuid!!
        ApiErrorMapper.unwrapOrThrow(api.changePassword(uuid, dto))
    }
}
