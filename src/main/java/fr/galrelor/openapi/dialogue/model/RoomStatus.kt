/*
 * Room status whose JSON strings come from the @Json names; Moshi's enum handling rejects any
 * other string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: OPEN,CLOSED_FOR_BOOKING
 */
@JsonClass(generateAdapter = false)
enum class RoomStatus(val value: kotlin.String) {
    @Json(name = "Open")
    OPEN("Open"),
    @Json(name = "ClosedForBooking")
    CLOSED_FOR_BOOKING("ClosedForBooking");

/**
 * Returns the wire string, for example Open.
 */
override fun toString(): kotlin.String {
        return value
    }

    companion object {
    }

}
