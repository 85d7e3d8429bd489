/*
 * Holds one bookable time slot with its start and end, a preBooked flag and an optional
 * practitioner, which defaults to null when the JSON omits it.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class BookableDutyTimeSlotWithLocalizationDto(
    @param:Json(name = "id")
    val id: UUID,
    @param:Json(name = "startDate")
    val startDate: OffsetDateTime,
    @param:Json(name = "endDate")
    val endDate: OffsetDateTime,
    @param:Json(name = "preBooked")
    val preBooked: Boolean,
    @param:Json(name = "practitioner")
    val practitioner: PractitionerDto? = null,
)
