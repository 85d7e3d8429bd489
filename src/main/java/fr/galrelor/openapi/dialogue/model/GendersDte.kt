package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,MALE,FEMALE
 */

@JsonClass(generateAdapter = false)
enum class GendersDte(val value: kotlin.String) {
    /**
     * Same constants and JSON names as Genders, yet a separate type, so values do not interchange.
     */
    @Json(name = "Unknown") UNKNOWN("Unknown"),
    @Json(name = "Male") MALE("Male"),
    @Json(name = "Female") FEMALE("Female");

    /**
     * Returns the serialized value instead of the constant name.
     */
    override fun toString(): String = value

    companion object
}
