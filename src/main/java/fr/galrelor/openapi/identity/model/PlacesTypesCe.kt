/*
 * Lists the two place types. Each constant's @Json name and value equal the constant's own name,
 * and toString returns that value.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlacesTypesCe(
    val value: kotlin.String,
) {
    @Json(name = "OTHER_COUNTRY")
    OTHER_COUNTRY("OTHER_COUNTRY"),

    @Json(name = "FRENCH_PLACE")
    FRENCH_PLACE("FRENCH_PLACE"),
    ;

    override fun toString() = value

    companion object
}
