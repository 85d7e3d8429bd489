/*
 * Pairs an optional doctor with an optional list of duty statistics, both null unless given.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorDutiesStatisticsDto (

    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null,

    @Json(name = "totalDuties")
    val totalDuties: kotlin.collections.List<DutiesStatisticsDto>? = null
)
