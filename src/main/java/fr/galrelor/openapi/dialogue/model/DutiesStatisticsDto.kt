/*
 * Holds duty counts for one room reference: a total, a weekend count and a week count. All four
 * fields are required and have no defaults.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DutiesStatisticsDto (

    @Json(name = "refRoom")
    val refRoom: UUID,

    @Json(name = "totalDuties")
    val totalDuties: kotlin.Int,

    @Json(name = "totalDutiesWeekend")
    val totalDutiesWeekend: kotlin.Int,

    @Json(name = "totalDutiesWeek")
    val totalDutiesWeek: kotlin.Int
)
