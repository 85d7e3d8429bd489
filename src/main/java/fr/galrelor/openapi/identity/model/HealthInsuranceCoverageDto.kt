/*
 * Describes a patient's health insurance coverage for JSON exchange. The number status and the
 * third-party flag are required, while patientId, socialSecurityNumber and rightsCertificate
 * default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthInsuranceCoverageDto(
        @Json(name = "socialSecurityNumberStatus")
        val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,
        @Json(name = "thirdPartyPayerAuthorized")
        val thirdPartyPayerAuthorized: Boolean,
        @Json(name = "patientId")
        val patientId: String? = null,
        @Json(name = "socialSecurityNumber")
        val socialSecurityNumber: String? = null,
        @Json(name = "rightsCertificate")
        val rightsCertificate: BaseDocumentDto? = null
)
