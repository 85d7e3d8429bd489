package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Number of hosts in the month
 */

@JsonClass(generateAdapter = true)
data class MonthHostStatisticsDto (

    @Json(name = "totalDuties")
    val totalDuties: Int,

    @Json(name = "totalDutiesWeekend")
    val totalDutiesWeekend: Int,

    @Json(name = "totalDutiesWeek")
    val totalDutiesWeek: Int,

    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null
)
