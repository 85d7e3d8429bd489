/*
 * Holds a patient for the dialogue: birthDate is required, while the names, ssn and insurance card
 * are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPatientDto(
  @Json(name = "birthDate") val birthDate: java.time.OffsetDateTime,
  @Json(name = "firstName") val firstName: kotlin.String? = null,
  @Json(name = "lastName") val lastName: kotlin.String? = null,
  @Json(name = "ssn") val ssn: kotlin.String? = null,
  @Json(name = "insuranceCard") val insuranceCard: ApiInsuranceCardDto? = null
)
