/*
 * Lists three statuses for a social security number, each with a value equal to its name and its
 * @Json name. Moshi's standard enum adapter handles it, and toString returns value.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = false
)
enum class SocialSecurityNumberStatusDte(val value: String) {
    @Json(
        name = "UNKNOWN"
    ) UNKNOWN(
        "UNKNOWN"
    ),
    @Json(
        name = "HAS_SSN"
    ) HAS_SSN(
        "HAS_SSN"
    ),
    @Json(
        name = "DECLARED_NOT_HAVING_ONE"
    ) DECLARED_NOT_HAVING_ONE(
        "DECLARED_NOT_HAVING_ONE"
    ),
    ;

    /**
     * Override [toString()] to return the value instead of the enum variable name.
     */
    override fun toString(): String =
        value

    companion object
}
