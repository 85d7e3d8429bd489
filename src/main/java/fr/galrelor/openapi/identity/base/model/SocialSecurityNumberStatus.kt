package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: UNKNOWN,HAS_SSN,DECLARED_NOT_HAVING_ONE
 */
@JsonClass(generateAdapter = false)
enum class SocialSecurityNumberStatus(val value: String) {
    /**
     * Moshi's built-in enum adapter maps these names; an unrecognised string fails parsing.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),
    @Json(name = "HAS_SSN")
    HAS_SSN("HAS_SSN"),
    @Json(name = "DECLARED_NOT_HAVING_ONE")
    DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE");

    /**
     * Returns the wire value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object
}
