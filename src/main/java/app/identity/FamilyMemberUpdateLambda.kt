/*
 * Holds one family member's UUID and eligibility info so the user-code request can run later by
 * invoking the object.
 */
package app.identity

import fr.galrelor.openapi.identity.model.FamilyMemberEligibiltyUserInfosDto
import app.network.errors.unwrapOrThrow
import java.util.UUID

class FamilyMemberUpdateLambda(
    val owner: FamilyInviteUseCase,
    val uuid: UUID,
    val dto: FamilyMemberEligibiltyUserInfosDto,
) {
    /**
     * No !! follows unwrapOrThrow here, so a null result reaches the caller.
     */
    suspend operator fun invoke(): String? {
        return owner.familyApi.createFamilyMemberUserCode(uuid, dto)
            .unwrapOrThrow()
    }
}
