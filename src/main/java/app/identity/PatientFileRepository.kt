package app.identity

import app.dialogue.api.PatientFileApi
import app.network.errors.ApiErrorMapper
import app.model.Gender
import app.session.SessionStore
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import fr.galrelor.openapi.dialogue.model.PatientsJaldeNiaStatusDte
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileDto
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileWithInfosPatientsDto
import java.util.UUID

/**
 * Coordinates access to the current patient file.
 *
 * Resolves the patient file identifier, loads the patient file
 * and performs updates of the patient file.
 */
class PatientFileRepository(
    private val api: PatientFileApi,
    private val session: SessionStore,
) {
    /**
     * Executes [call] with the current patient file and user info, failing if unavailable.
     */
    suspend fun <T> getPatientFileWithUserInfo(
        uuid: UUID,
        call: (PatientFileWithUserInfoDto) -> T,
    ): T {
        val patientFileWithUserInfo =
            ApiErrorMapper.unwrapOrThrow(api.getPatientFileWithUserInfo(uuid))!!
        return call(patientFileWithUserInfo)
    }

    /**
     * Executes [call] with the current patient file, falling back to the session user when [uuid] is null.
     * Prefer [getPatientFileWithUserInfo] when user info is required.
     */
    suspend fun <T> getPatientFile(
        uuid: UUID?,
        call: (PatientFileDto) -> T,
    ): T {
        // With a null uuid and no session user, !! throws before any request is made.
        val patienFileUUID = uuid ?: (session.getSession()?.userUuid)
        val patientFileData =
            ApiErrorMapper.unwrapOrThrow(api.getPatientFile(patienFileUUID!!))!!
        return call(patientFileData)
    }

    /** Updates the patient file with [gender], carrying over the family doctor status and other profile fields. */
    suspend fun updateJaldeNiaStatus(
        patientFileId: UUID,
        gender: Gender,
    ) {
        // Fresh read, so every field not being changed is resent with its current value.
        val current = ApiErrorMapper.unwrapOrThrow(api.getPatientFileById(patientFileId))!!
        val currentHasDoctor = current.hasJaldeNia
        // A null hasJaldeNia is reported as UNKNOWN, not as declared absent.
        val reportedStatus =
            when (currentHasDoctor) {
                null -> PatientsJaldeNiaStatusDte.UNKNOWN
                true -> PatientsJaldeNiaStatusDte.HAS_FAMILY_DOCTOR
                false -> PatientsJaldeNiaStatusDte.DECLARED_NOT_HAVING_ONE
            }
        // Backend codes are Male 1, Female 2, Other 0. With no else branch, a new Gender value
        // stops compilation here.
        val backendGender =
            when (gender) {
                Gender.Male -> 1
                Gender.Female -> 2
                Gender.Other -> 0
            }

        // Arguments are positional, so their order must match the UpdatePatientFileDto
        // constructor; rpps is null when there are no family doctor details.
        val request =
            UpdatePatientFileDto(
                backendGender,
                reportedStatus,
                current.height,
                current.weight,
                current.medicalHistory,
                current.familyHistory,
                current.additionalInformations,
                current.profession,
                current.medicatedAllergies,
                current.smoking,
                current.jaldeNiaDetails?.rpps,
            )

        ApiErrorMapper.unwrapOrThrow(api.updatePatientFile(patientFileId, request))
    }

    /** Persists provided profile fields. */
    @Deprecated("Deprecated")
    @Suppress("DEPRECATION")
    suspend fun updatePatientFileWithInfos(
        patientFileId: String,
        dto: UpdatePatientFileWithInfosPatientsDto,
    ) {
        // UUID.fromString throws IllegalArgumentException for a malformed id, before the API is
        // called.
        ApiErrorMapper.unwrapOrThrow(api.updatePatientFileWithInfos(UUID.fromString(patientFileId), dto))
    }
}
