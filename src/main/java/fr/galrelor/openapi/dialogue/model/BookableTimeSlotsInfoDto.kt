/*
 * Holds a maxFutureLimit count and an optional list of bookable time slots, which is null when
 * absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookableTimeSlotsInfoDto(
    @param:Json(name = "maxFutureLimit")
    val maxFutureLimit: Int,
    @param:Json(name = "timeSlots")
    val timeSlots: List<BookableDutyTimeSlotDto>? = null,
)
