/*
 * Immutable Moshi model of an insurance card. Only validityEndDate is required; the other five
 * properties default to null when the JSON omits them, which TransitiveInsuranceCardDtoJsonAdapter
 * handles through a default-argument constructor.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransitiveInsuranceCardDto (

    @Json(name = "validityEndDate")
    val validityEndDate: java.time.OffsetDateTime,

    @Json(name = "refDocument")
    val refDocument: java.util.UUID? = null,

    @Json(name = "insuranceNumber")
    val insuranceNumber: kotlin.String? = null,

    @Json(name = "memberCode")
    val memberCode: kotlin.String? = null,

    @Json(name = "conventionTypesByMedicalDomain")
    val conventionTypesByMedicalDomain: InsuranceCardDtoConventionTypesByMedicalDomain? = null,

    @Json(name = "secondaryRoutingCriteriaCode")
    val secondaryRoutingCriteriaCode: kotlin.String? = null

)
