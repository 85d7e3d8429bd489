package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Health insurance rights and coverage details for a patient.
 */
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
