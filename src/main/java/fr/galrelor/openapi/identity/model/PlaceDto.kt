/*
 * Holds a place read from or written to JSON: a required placeType, and a name, departmentCode and
 * inseeCode that default to null when absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDto(
    @Json(name = "placeType")
    val placeType: PlacesTypesCe,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "departmentCode")
    val departmentCode: String? = null,
    @Json(name = "inseeCode")
    val inseeCode: String? = null,
)
