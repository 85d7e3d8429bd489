/*
 * Carries one eligible partner for JSON exchange, with three required properties and eight
 * nullable ones that default to null, so a payload may omit any of those eight.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class EligiblePartnersDto(
    @Json(name = "idEligiblePartner")
    val idEligiblePartner: UUID,
    @Json(name = "name")
    val name: String,
    @Json(name = "isEligible")
    val isEligible: Boolean,
    @Json(name = "keywords")
    val keywords: String? = null,
    @Json(name = "urlPartner")
    val urlPartner: String? = null,
    @Json(name = "refClient")
    val refClient: UUID? = null,
    @Json(name = "refEligibilityDoc")
    val refEligibilityDoc: UUID? = null,
    @Json(name = "partnerPhoneNumber")
    val partnerPhoneNumber: String? = null,
    @Json(name = "rawFile")
    val rawFile: ByteArray? = null,
    @Json(name = "refClientNavigation")
    val refClientNavigation: ClientDto? = null,
    @Json(name = "eligiblePartnersResources")
    val eligiblePartnersResources: List<EligiblePartnersResourcesDto>? = null
)
