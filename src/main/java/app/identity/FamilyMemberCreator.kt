/*
 * Turns a local patient record into a family-member creation request for the user in the current
 * session. invoke maps the gender, builds the nested patient-file DTO, picks the declaration
 * statuses, converts the birthdate and sends everything in one call, with ApiErrorMapper turning a
 * failed response into an exception.
 */
package app.identity

import api.FamilyMemberApi
import app.api.dto.PatientRecordDto
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import domain.Gender2
import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV3
import fr.galrelor.openapi.identity.model.CreateFamilyMemberPatientFileDtoV3
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.PatientsJaldeNiaStatusDte
import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import java.time.ZoneId

class FamilyMemberCreator(
    private val familyApi: FamilyMemberApi,
    private val session: SessionStore,
) {
    suspend operator fun invoke(patient: PatientRecordDto) {
        // With no session the id becomes empty instead of throwing, so the request is still sent.
        val userId = session.getSession()?.patientId.orEmpty()

        val gender = when (patient.gender) {
            Gender2.Male ->
                GendersDte.MALE
            Gender2.Female ->
                GendersDte.FEMALE
            Gender2.Other ->
                GendersDte.UNKNOWN
        }

        val patientFileDto =
            CreateFamilyMemberPatientFileDtoV3(
                gender,
                patient.isActive,
                patient.priority,
                patient.code.toDouble(),
                patient.personalHistory,
                patient.ongoingTreatment,
                patient.medicatedAllergies,
            )
        val socialSecurityStatus = SocialSecurityNumberStatusDte.UNKNOWN
        // Only the note decides this: null gives UNKNOWN, and any non-null note, even an empty
        // one, gives DECLARED_NOT_HAVING_ONE.
        val jaldeNiaStatus =
            if (patient.note == null) {
                PatientsJaldeNiaStatusDte.UNKNOWN
            } else {
                PatientsJaldeNiaStatusDte.DECLARED_NOT_HAVING_ONE
            }

        // The birthdate is sent as midnight in the device's default time zone, so its offset
        // follows the device setting.
        val dto = CreateFamilyMemberDtoV3(
            patientFileDto,
            socialSecurityStatus,
            jaldeNiaStatus,
            patient.birthdate
                .atStartOfDay(ZoneId.systemDefault())
                .toOffsetDateTime(),
            patient.firstName,
            patient.lastName,
            patient.parentRelationTypeCode,
            null,
            patient.note,
        )

        ApiErrorMapper.unwrapOrThrow(familyApi.createFamilyMember(userId, dto))
    }

}
