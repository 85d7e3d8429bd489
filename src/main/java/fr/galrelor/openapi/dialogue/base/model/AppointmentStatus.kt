package fr.galrelor.openapi.dialogue.base.model

import moshi.Json
import moshi.JsonClass

/**
 * Status of an appointment.
 *
 * Values: MADE,CANCELLED,KEPT,NOT_KEPT
 */
@JsonClass(generateAdapter = false)
enum class AppointmentStatus(val value: kotlin.String) {

    @Json(name = "Made") MADE("Made"),
    @Json(name = "Cancelled") CANCELLED("Cancelled"),
    @Json(name = "Kept") KEPT("Kept"),
    @Json(name = "NotKept") NOT_KEPT("NotKept");

    /**
     * Override [toString()] to return the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String =
        value

    companion object
}
