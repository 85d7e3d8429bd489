/*
 * Carries one insurance card as a Moshi-mapped JSON object, where insuranceNumber and
 * validityEndDate are required and the other four fields fall back to null when absent.
 * OffsetDateTime and UUID need adapters registered on the Moshi instance.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class InsuranceCardDto(
	@Json(name = "insuranceNumber") val insuranceNumber: String,
	@Json(name = "validityEndDate") val validityEndDate: OffsetDateTime,
	@Json(name = "memberCode") val memberCode: String? = null,
	@Json(name = "refDocument") val refDocument: UUID? = null,
	@Json(name = "conventionTypesByMedicalDomain") val conventionTypesByMedicalDomain: InsuranceCardDtoConventionTypesByMedicalDomain? = null,
	@Json(name = "secondaryRoutingCriteriaCode") val secondaryRoutingCriteriaCode: String? = null,
)
