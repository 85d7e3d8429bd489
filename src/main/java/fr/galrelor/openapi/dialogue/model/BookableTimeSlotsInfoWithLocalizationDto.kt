/*
 * Same shape as BookableTimeSlotsInfoDto, but its optional timeSlots list holds slots that also
 * carry preBooked and practitioner details.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookableTimeSlotsInfoWithLocalizationDto(
    @param:Json(name = "maxFutureLimit")
    val maxFutureLimit: Int,
    @param:Json(name = "timeSlots")
    val timeSlots: List<BookableDutyTimeSlotWithLocalizationDto>? = null,
)
