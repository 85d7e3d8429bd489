/*
 * Reads and updates a patient's health-insurance coverage and uploads a rights certificate. Each
 * operation is a single PatientApi call whose errors are thrown through ApiErrorMapper.
 * updateSsnDeclaration first fetches the current coverage so that the third-party-payer flag it
 * sends back matches what the fetch returned.
 */
package app.identity

import api.PatientApi
import app.model.SocialSecurityNumber
import app.network.errors.ApiErrorMapper
import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import fr.galrelor.openapi.identity.model.UpdateHealthInsuranceCoverageDto
import fr.galrelor.presentation.document.Document
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class HealthInsuranceClient(
    private val api: PatientApi
) {
    /**
     * The caller's transform maps the coverage DTO, and a null body throws before the transform
     * runs.
     */
    suspend fun <T> fetchCoverage(patientId: String, transform: (HealthInsuranceCoverageDto) -> T): T {
        val c = ApiErrorMapper.unwrapOrThrow(api.getCoverage(patientId))!!
        return transform(c)
    }

    suspend fun updateCoverage(
        patientId: String,
        ssn: SocialSecurityNumber?,
        ssnDeclared: Boolean,
        thirdPartyPayerAuthorized: Boolean
    ) {
        // The declaration wins: ssnDeclared true gives DECLARED_NOT_HAVING_ONE even when an ssn is
        // passed. An ssn with no declaration gives HAS_SSN, and neither gives UNKNOWN.
        val status = when {
            ssnDeclared -> SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE
            ssn != null -> SocialSecurityNumberStatusDte.HAS_SSN
            else -> SocialSecurityNumberStatusDte.UNKNOWN
        }

        val request = UpdateHealthInsuranceCoverageDto(
            status,
            ssn?.value,
            thirdPartyPayerAuthorized
        )
        ApiErrorMapper.unwrapOrThrow(api.updateCoverage(patientId, request))
    }

    /**
     * Makes two calls, a fetch followed by an update, and the second one reuses the fetched
     * thirdPartyPayerAuthorized.
     */
    suspend fun updateSsnDeclaration(patientId: String, ssn: SocialSecurityNumber?, declaredNotHavingOne: Boolean) =
        updateCoverage(patientId, ssn, declaredNotHavingOne, fetchCoverage(patientId, HealthInsuranceCoverageIdentity()).thirdPartyPayerAuthorized)

    suspend fun uploadDocument(
        patientId: String,
        fileName: String,
        bytes: ByteArray,
        mediaType: String
    ): Document {
        val contentType = mediaType.toMediaType()
        // The whole array becomes the body, from offset 0 to bytes.size.
        val reqBody = bytes.toRequestBody(contentType, 0, bytes.size)
        // The server reads the file from the multipart field "formFile".
        val part = MultipartBody.Part.createFormData("formFile", fileName, reqBody)

        val res = ApiErrorMapper.unwrapOrThrow(api.uploadRightsCertificate(patientId, part))!!
        return Document.fromDto(res)
    }
}
