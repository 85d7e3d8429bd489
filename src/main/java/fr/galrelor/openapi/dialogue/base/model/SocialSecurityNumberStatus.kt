/*
 * Enumerates three status values whose JSON names and value strings equal the constant names;
 * toString returns value, so formatting yields the same wire text.
 */
package fr.galrelor.openapi.dialogue.base.model

import moshi.Json
import moshi.JsonClass

/**
 * Status of the social security number
 *
 * Values: UNKNOWN,HAS_SSN,DECLARED_NOT_HAVING_ONE
 */

@JsonClass(generateAdapter = false)
enum class SocialSecurityNumberStatus(val value: kotlin.String) {

    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
    @Json(name = "HAS_SSN") HAS_SSN("HAS_SSN"),
    @Json(name = "DECLARED_NOT_HAVING_ONE") DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE");

    override fun toString(): String = value

    companion object
}
