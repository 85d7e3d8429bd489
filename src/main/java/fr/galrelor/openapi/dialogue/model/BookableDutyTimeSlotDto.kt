/*
 * Describes a bookable time slot by its id and its start and end times, all three non-null and
 * without defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class BookableDutyTimeSlotDto(
    @Json(name = "id") val id: UUID,
    @Json(name = "startDate") val startDate: OffsetDateTime,
    @Json(name = "endDate") val endDate: OffsetDateTime,
)
