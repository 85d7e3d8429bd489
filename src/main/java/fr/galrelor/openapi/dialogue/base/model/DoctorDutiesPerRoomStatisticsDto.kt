/*
 * Carries two optional lists, rooms and doctorDutiesStatistics, each null when its JSON key is
 * absent, with a Moshi adapter generated for it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DoctorDutiesPerRoomStatisticsDto(

    @Json(name = "rooms")
    val rooms: kotlin.collections.List<BaseRoomDto>? = null,

    @Json(name = "doctorDutiesStatistics")
    val doctorDutiesStatistics: kotlin.collections.List<DoctorDutiesStatisticsDto>? = null

)
