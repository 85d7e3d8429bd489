/*
 * Holds an optional address with coordinates and a location type. Every property is nullable and
 * defaults to null, so callers may supply any subset, and a missing coordinate is null rather than
 * zero.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogueRootAddressDto(

  @Json(name = "addressLine1") val addressLine1: kotlin.String? = null,

  @Json(name = "addressLine2") val addressLine2: kotlin.String? = null,

  @Json(name = "city") val city: kotlin.String? = null,

  @Json(name = "zipCode") val zipCode: kotlin.String? = null,

  @Json(name = "countryCode") val countryCode: kotlin.String? = null,

  @Json(name = "latitude") val latitude: kotlin.Double? = null,

  @Json(name = "longitude") val longitude: kotlin.Double? = null,

  @Json(name = "locationType") val locationType: DialogueRootsLocationTypesDte? = null,
)
