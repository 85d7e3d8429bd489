package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * effectifs de professionnels de santé horaire spécifique à une salle
 *
 * @param dayOfWeek jour de la semaine
 * @param startTime heure du début du créneau horaire
 * @param endTime   heure de fin du créneau horaire
 * @param nbDoctors effectifs de professionnels de santé
 */
@JsonClass(generateAdapter = true)
data class RoomTimePeriodStaffingDto(
    @Json(name = "dayOfWeek") val dayOfWeek: DayOfWeek,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "nbDoctors") val nbDoctors: Int
)
