/*
 * Holds one insurance card, with a Moshi-generated adapter; insuranceNumber, memberCode and
 * validityEndDate must be present, and the two nullable fields become null when their keys are
 * absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class ApiInsuranceCardDto(
  @Json(name = "insuranceNumber")
  val insuranceNumber: String,
  @Json(name = "memberCode")
  val memberCode: String,
  @Json(name = "validityEndDate")
  val validityEndDate: OffsetDateTime,
  @Json(name = "conventionTypesByMedicalDomain")
  val conventionTypesByMedicalDomain: ApiInsuranceCardDtoConventionTypesByMedicalDomain? = null,
  @Json(name = "secondaryRoutingCriteriaCode")
  val secondaryRoutingCriteriaCode: String? = null,
)
