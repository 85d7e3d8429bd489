/*
 * Holds the first and last duty hours as required strings and an optional per-hour duty list. The
 * list defaults to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferAppointmentsDto(
  @Json(name = "firstDutyHour")
  public val firstDutyHour: String,
  @Json(name = "lastDutyHour")
  public val lastDutyHour: String,
  @Json(name = "perHourDuties")
  public val perHourDuties: List<HourlyDutiesDto>? = null,
)
