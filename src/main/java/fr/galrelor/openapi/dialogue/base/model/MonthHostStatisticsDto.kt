/*
 * Holds one month's duty counts (total, weekend and week) and an optional doctor, which defaults
 * to null when the key is absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MonthHostStatisticsDto(
    @Json(name = "totalDuties") public val totalDuties: Int,
    @Json(name = "totalDutiesWeekend") public val totalDutiesWeekend: Int,
    @Json(name = "totalDutiesWeek") public val totalDutiesWeek: Int,
    @Json(name = "doctor") public val doctor: ShortDoctorDto? = null
)
