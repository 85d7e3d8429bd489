/*
 * Holds one pre-booked slot record as exchanged in JSON. Moshi reads and writes it through
 * PreBookedSlotsJsonAdapter, which maps each property to the JSON key of the same name.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only attendee and dateLastUpdate may be absent or null, and both default to null. Every other
 * property is required.
 */
@JsonClass(generateAdapter = true)
data class PreBookedSlots(

    @Json(name = "id")
    val id: Int,

    @Json(name = "plannedActivityId")
    val plannedActivityId: UUID,

    @Json(name = "startDate")
    val startDate: OffsetDateTime,

    @Json(name = "endDate")
    val endDate: OffsetDateTime,

    @Json(name = "startTime")
    val startTime: String,

    @Json(name = "endTime")
    val endTime: String,

    @Json(name = "expiresOn")
    val expiresOn: OffsetDateTime,

    @Json(name = "hasExpired")
    val hasExpired: Boolean,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "attendee")
    val attendee: String? = null,

    @Json(name = "dateLastUpdate")
    val dateLastUpdate: OffsetDateTime? = null
)
