/*
 * Reads and updates the family members linked to the signed-in account, keyed by the session's
 * userUuid. Both calls need an active session and throw through ApiErrorMapper on API errors.
 */
package app.identity

import api.FamilyMemberApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.ShortFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.UpdateFamilyMemberDtoV3
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

class FamilyMemberRepository(
    private val api: FamilyMemberApi,
    private val session: SessionStore,
) {
    suspend fun <T> loadFamilyMembers(mapper: (ShortFamilyMemberDtoV3) -> T): List<T> {
        // A missing session or userUuid throws NullPointerException, and a null response body does
        // the same below.
        val userId = session.getSession()?.userUuid!!

        return ApiErrorMapper
            .unwrapOrThrow(
                api.getAllFamilyMembers(userId),
            )!!.map(mapper)
    }

    suspend fun updateFamilyMember(
        familyMemberId: UUID,
        firstname: String?,
        lastname: String?,
        birthdate: LocalDate,
    ) {
        val session = session.getSession()!!
        // The member's own id goes in the body as idUser, while the path id is the account
        // holder's uuid.
        val updatedDto =
            UpdateFamilyMemberDtoV3(
                idUser = familyMemberId,
                birthdate =
                    birthdate
                        .atStartOfDay(ZoneId.systemDefault())
                        .toOffsetDateTime(),
                firstname = firstname,
                lastname = lastname,
            )

        ApiErrorMapper.unwrapOrThrow(api.updateFamilyMember(session.userUuid, updatedDto))
    }
}
