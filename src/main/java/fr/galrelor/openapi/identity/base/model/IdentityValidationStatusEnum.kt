/*
 * Lists the string values of an overall identity validation status, used as the type of
 * identityValidationStatus in IdentityVerificationDocument. Moshi converts each constant through
 * its @Json name, and toString returns that same string.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityValidationStatusEnum(val value: kotlin.String) {

    @Json(name = "Unauthorized")
    UNAUTHORIZED("Unauthorized"),

    @Json(name = "Validated")
    VALIDATED("Validated"),

    @Json(name = "ValidationInProgress")
    VALIDATION_IN_PROGRESS("ValidationInProgress"),

    @Json(name = "Unknown")
    UNKNOWN("Unknown"),

    @Json(name = "ReportedByUser")
    REPORTED_BY_USER("ReportedByUser");

    override fun toString(): String = value

    companion object
}
