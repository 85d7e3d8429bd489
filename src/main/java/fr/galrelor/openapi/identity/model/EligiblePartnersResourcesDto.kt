/*
 * Holds one partner resource entry with two required UUIDs and three nullable strings that default
 * to null. Moshi locates its adapter by name, and each @Json key equals its property name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class EligiblePartnersResourcesDto(
    @Json(name = "idEligiblePartnersResources") val idEligiblePartnersResources: UUID,
    @Json(name = "refEligiblePartner") val refEligiblePartner: UUID,
    @Json(name = "eligibilityKey") val eligibilityKey: String? = null,
    @Json(name = "eligibilityKeyDescription") val eligibilityKeyDescription: String? = null,
    @Json(name = "codeLanguage") val codeLanguage: String? = null
)
