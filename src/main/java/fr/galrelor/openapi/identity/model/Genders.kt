package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,MALE,FEMALE
 */

@JsonClass(generateAdapter = false)
public enum class Genders(public val value: String) {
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
