/*
 * Sends a family-member invitation through a cold Flow that emits a single Unit. Collecting the
 * flow builds eligibility data from the patient and asks the registration API for a member code
 * for the session user. It then posts the invitation carrying that code. Nothing is sent until the
 * flow is collected, and each new collection sends another invitation.
 */
package app.identity

import api.FamilyInvitationApi
import api.PatientRegistrationApi
import app.api.dto.PatientIdentityDto
import app.network.errors.expectSuccess
import app.session.SessionStore
import app.util2.runSuspendCatching
import fr.galrelor.openapi.identity.model.FamilyMemberEligibiltyUserInfosDto
import fr.galrelor.openapi.identity.model.FamilyMemberInvitationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.ZoneId
import java.util.UUID

class FamilyInviteUseCase(
    private val session: SessionStore,
    val familyApi: PatientRegistrationApi,
    private val invitationApi: FamilyInvitationApi,
) : (PatientIdentityDto) -> Flow<Unit> {
    /**
     * Any exception thrown while sending reaches the collector, and Unit is emitted only after the
     * invitation call returns.
     */
    override fun invoke(patient: PatientIdentityDto): Flow<Unit> = flow {
        sendFamilyInvitation(patient)
        emit(Unit)
    }

    private suspend fun sendFamilyInvitation(patient: PatientIdentityDto) {
        // Throws NullPointerException when no session exists.
        val userUuid = session.getSession()!!.getUserUuid()
        // firstName, lastName and birthDate must be non-null, or !! throws before any request is
        // made. birthDate becomes midnight of that day in the device's default zone; for example,
        // a winter date in Paris gets offset +01:00.
        val eligibilityUserInfos =
            FamilyMemberEligibiltyUserInfosDto(
                firstname = patient.firstName!!,
                lastname = patient.lastName!!,
                birthdate = patient.birthDate!!.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime(),
                email = patient.email,
            )

        val pdCode =
            runSuspendCatching {
                checkEligibility(userUuid, eligibilityUserInfos)
            }

        val familyMemberInvitation =
            FamilyMemberInvitationDto(
                email = patient.email,
                firstname = patient.firstName,
                lastname = patient.lastName,
                birthdate = eligibilityUserInfos.birthdate,
                userCode = pdCode,
            )
        invitationApi.sendFamilyMemberInvitation(familyMemberInvitation).expectSuccess()
    }

    private suspend fun checkEligibility(
        userUuid: UUID,
        eligibilityUserInfos: FamilyMemberEligibiltyUserInfosDto,
    ): String {
        // A successful call with a null body throws NullPointerException.
        val familyMember =
            familyApi
                .createFamilyMemberUserCode(
                    userUuid,
                    eligibilityUserInfos,
                ).expectSuccess()!!
        return familyMember
    }
}
