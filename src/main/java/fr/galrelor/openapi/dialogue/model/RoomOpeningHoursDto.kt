/*
 * Holds one opening slot of a room: a day of the week plus start and end times kept as strings
 * that nothing here validates.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomOpeningHoursDto(

    
    @Json(name = "dayOfWeek")
    val dayOfWeek: DayOfWeek,

    
    @Json(name = "startTime")
    val startTime: String,

    
    @Json(name = "endTime")
    val endTime: String
) {

}
