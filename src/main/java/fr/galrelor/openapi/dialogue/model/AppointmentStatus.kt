package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * State of the appointment
 *
 * Values: MADE,CANCELLED,KEPT,NOT_KEPT
 */

@JsonClass(generateAdapter = false)
enum class AppointmentStatus(val value: kotlin.String) {

    @Json(name = "Made")
    MADE("Made"),

    @Json(name = "Cancelled")
    CANCELLED("Cancelled"),

    @Json(name = "Kept")
    KEPT("Kept"),

    @Json(name = "NotKept")
    NOT_KEPT("NotKept");

    /**
     * Override [toString()] to return the value instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {}
}
