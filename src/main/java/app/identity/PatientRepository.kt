/*
 * Wraps the patient API and unwraps each response through ApiErrorMapper. Calls that target a
 * patient take its UUID from the argument when given, or else from the session's user. Both
 * profile updates build UpdatePatientPersonalInformationDto: updatePersonalInformation formats
 * phone numbers first, while updateBirthInfo reads the stored patient so the fields it leaves
 * alone are sent back as they were.
 */
package app.identity

import api.PatientApi
import app.api.dto.AccountStatusDto
import app.api.dto.UserProfileDto
import app.network.errors.ApiErrorMapper
import app.phone2.PhoneNumberFormatter
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.PatientDto
import fr.galrelor.openapi.identity.model.UpdatePatientPersonalInformationDto
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PatientRepository(
    private val patientApi: PatientApi,
    private val sessionManager: SessionStore,
    private val translator: PhoneNumberFormatter
) {

    /**
     * A null body from hasCguAccepted throws NullPointerException rather than returning false.
     */
    suspend fun getPatientIdentity(): Boolean = ApiErrorMapper.unwrapOrThrow<Boolean>(patientApi.hasCguAccepted())!!

    /**
     * With neither a uuid nor a session user this throws IllegalStateException; otherwise it
     * returns transform applied to the fetched patient.
     */
    suspend fun <T> fetchPatient(uuid: UUID?, transform: (PatientDto) -> T): T {
        val resolvedUuid = uuid ?: checkNotNull(sessionManager.getSession()?.userUuid)
        val patient = ApiErrorMapper.unwrapOrThrow(patientApi.getPatient(resolvedUuid))!!
        return transform(patient)
    }

    @Deprecated("")
    suspend fun getPatientSummary(): AccountStatusDto {
        val uuid = checkNotNull(sessionManager.getSession()?.userUuid)
        val patient = checkNotNull(ApiErrorMapper.unwrapOrThrow(patientApi.getPatient(uuid)))
        return AccountStatusDto(
            status = patient.firstname,
            isEnabled = patient.infosPatient?.onboardingModal == false,
            isVerified = !patient.usersProducts.isNullOrEmpty()
        )
    }

    /**
     * Returns only the isPasswordExpired flag; a null body throws NullPointerException.
     */
    suspend fun getUserInfos(): Boolean = ApiErrorMapper.unwrapOrThrow(patientApi.getPatientUserInfos())!!.isPasswordExpired

    suspend fun deactivatePatient() {
        val uuid = checkNotNull(sessionManager.getSession()?.userUuid)
        // Sends false for the session user; the result is discarded, so only failures reach the
        // caller.
        ApiErrorMapper.unwrapOrThrow(patientApi.updateOnboardingModal(uuid, false))
    }

    suspend fun updatePersonalInformation(userProfile: UserProfileDto): UpdatePatientPersonalInformationDto? {
        val uuid = checkNotNull(sessionManager.getSession()?.userUuid)

        val formattedMobile = userProfile.mobileNumber?.let {
            // The country is required only when the number is set. A set number with a null
            // country throws NullPointerException.
            translator.formatNumber(it, userProfile.mobileCountry!!)
        }
        // A null landline stays null and needs no country.
        val formattedLandline = userProfile.landlineNumber?.let {
            translator.formatNumber(it, userProfile.landlineCountry!!)
        }

        // Arguments are positional, so their order must match the DTO constructor; a null email
        // object sends a null email.
        val updateDto = UpdatePatientPersonalInformationDto(
            uuid,
            userProfile.newsletter,
            userProfile.lastname,
            userProfile.firstname,
            userProfile.street,
            userProfile.addressComplementary,
            userProfile.city,
            userProfile.postcode,
            userProfile.country,
            userProfile.birthdate,
            formattedLandline,
            formattedMobile,
            userProfile.email?.email
        )

        return ApiErrorMapper.unwrapOrThrow(patientApi.updatePersonalInformation(uuid, updateDto))
    }

    /**
     * Replaces names and birth date only; a null name or birth date is sent as null, not kept from
     * the stored patient.
     */
    suspend fun updateBirthInfo(
        uuid: UUID?,
        firstName: String?,
        lastName: String?,
        birthDate: LocalDate?
    ) {
        val targetUuid = uuid ?: checkNotNull(sessionManager.getSession()?.userUuid)

        // Fetch existing data to keep the fields that are not changed here
        val currentPatient = ApiErrorMapper.unwrapOrThrow(patientApi.getPatient(targetUuid))!!

        val updateDto = UpdatePatientPersonalInformationDto(
            targetUuid,
            currentPatient.infosPatient?.newsletter ?: false,
            lastName,
            firstName,
            currentPatient.address1,
            currentPatient.address2,
            currentPatient.city,
            currentPatient.zipCode,
            currentPatient.codeCountry,
            birthDate
                ?.atStartOfDay(ZoneId.systemDefault())
                ?.toOffsetDateTime(),
            currentPatient.phoneNumber,
            currentPatient.mobileNumber,
            currentPatient.email
        )

        // Uses updateLegacyPersonalInformation, not the endpoint updatePersonalInformation calls;
        // the result is discarded.
        ApiErrorMapper.unwrapOrThrow(patientApi.updateLegacyPersonalInformation(targetUuid, updateDto))
    }

    /**
     * The file name is both the multipart part name and its filename; a null response body throws
     * NullPointerException. An unparsable mimeType throws IllegalArgumentException before any
     * request.
     */
    suspend fun uploadDocument(bytes: ByteArray, fileName: String, mimeType: String): UUID? {
        val mediaType = mimeType.toMediaType()
        return ApiErrorMapper.unwrapOrThrow(
            patientApi.uploadInsuranceCard(
                formFile = MultipartBody.Part.createFormData(
                    name = fileName,
                    filename = fileName,
                    body = bytes.toRequestBody(mediaType)
                )
            )
        )!!.idDocument
    }
}
