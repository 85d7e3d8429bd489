/*
 * Lists document statuses exchanged as text; Moshi's built-in enum adapter maps each constant to
 * its @Json name, which matches value.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: NotDone,Valid,Pending,ErrorDifferentName,ErrorNonReadableID,ErrorInvalidID,Unknown
 */
@JsonClass(generateAdapter = false)
enum class DocumentStatusEnum(val value: kotlin.String) {

    @Json(name = "NotDone")
    NOT_DONE("NotDone"),

    @Json(name = "Valid")
    VALID("Valid"),

    @Json(name = "Pending")
    PENDING("Pending"),

    @Json(name = "ErrorDifferentName")
    ERROR_DIFFERENT_NAME("ErrorDifferentName"),

    @Json(name = "ErrorNonReadableID")
    ERROR_NON_READABLE_ID("ErrorNonReadableID"),

    @Json(name = "ErrorInvalidID")
    ERROR_INVALID_ID("ErrorInvalidID"),

    @Json(name = "Unknown")
    UNKNOWN("Unknown");

    /**
     * Returns the wire text, so ERROR_NON_READABLE_ID prints as ErrorNonReadableID.
     */
    override fun toString(): String = value

    companion object

}
