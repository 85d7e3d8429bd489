/*
 * Holds search criteria for a birth place: place type, name, birth date and a take count, all
 * required and without defaults.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SearchBirthPlaceCriteriaDto(
  @Json(name = "placeType") val placeType: PlacesTypesCe,
  @Json(name = "birthPlaceName") val birthPlaceName: String,
  @Json(name = "birthDate") val birthDate: OffsetDateTime,
  @Json(name = "take") val take: Int,
)
