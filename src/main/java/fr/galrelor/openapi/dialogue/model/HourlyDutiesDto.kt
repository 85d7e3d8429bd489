package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Availabilities and appointments by hour
 */
@JsonClass(generateAdapter = true)
data class HourlyDutiesDto(
  @Json(name = "hour") val hour: String,
  /* Number of appointments */
  @Json(name = "nbAppointments") val nbAppointments: Int,
  @Json(name = "nbMaxAppointments") val nbMaxAppointments: Int,
  @Json(name = "appointments") val appointments: List<DutyAppointmentDto>? = null
)
