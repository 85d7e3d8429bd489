/*
 * Maps the four status strings Made, Cancelled, Kept and NotKept to constants, each with the same
 * JSON name and value.
 */
package fr.galrelor.openapi.dialogue.v22_3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AppointmentStatus(val value: String) {
    @Json(name = "Made") MADE("Made"),
    @Json(name = "Cancelled") CANCELLED("Cancelled"),
    @Json(name = "Kept") KEPT("Kept"),
    @Json(name = "NotKept") NOT_KEPT("NotKept");

    companion object

    /**
     * toString gives the wire string, so NOT_KEPT prints "NotKept".
     */
    override fun toString(): kotlin.String = value
}
