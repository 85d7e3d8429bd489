/*
 * Maps the process status strings used in the API's JSON to enum constants. Because
 * generateAdapter is false, Moshi's built-in enum adapter reads and writes each constant by its
 * @Json name. toString returns that same string, so text output matches the JSON form.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityValidationProcessStatusEnum(val value: kotlin.String) {

    @Json(name = "NotDone") NOT_DONE("NotDone"), @Json(name = "Ok") OK("Ok"), @Json(name = "Pending") PENDING("Pending"), @Json(name = "ErrorIDNamesDifferentsFromUserAccount") ERROR_ID_NAMES_DIFFERENTS_FROM_USER_ACCOUNT("ErrorIDNamesDifferentsFromUserAccount"), @Json(name = "ErrorNonReadableID") ERROR_NON_READABLE_ID("ErrorNonReadableID"), @Json(name = "ErrorInvalidID") ERROR_INVALID_ID("ErrorInvalidID"), @Json(name = "OkProvidedInPaper") OK_PROVIDED_IN_PAPER("OkProvidedInPaper"), @Json(name = "Unknown") UNKNOWN("Unknown");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object
}
