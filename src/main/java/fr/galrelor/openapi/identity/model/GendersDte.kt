package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,MALE,FEMALE
 */

@JsonClass(generateAdapter = false)
public enum class GendersDte(public val value: kotlin.String) {
    /**
     * These are the same three strings as Genders. toString returns value, so it matches the JSON
     * name exactly.
     */
    @Json(name = "Unknown")
    UNKNOWN("Unknown"),

    @Json(name = "Male")
    MALE("Male"),

    @Json(name = "Female")
    FEMALE("Female");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value

    public companion object
}
