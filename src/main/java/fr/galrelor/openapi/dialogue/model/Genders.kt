package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,MALE,FEMALE
 */

@JsonClass(generateAdapter = false)
enum class Genders(val value: kotlin.String) {
    /**
     * JSON names are capitalised words, unlike the constant names; toString returns that JSON
     * form.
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
