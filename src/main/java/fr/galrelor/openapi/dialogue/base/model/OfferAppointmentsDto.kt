/*
 * Describes an appointment offer with required first and last duty hours as strings and an
 * optional per-hour duty list, null by default.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferAppointmentsDto(
    @Json(name = "firstDutyHour")
    public val firstDutyHour: kotlin.String,
    @Json(name = "lastDutyHour")
    public val lastDutyHour: kotlin.String,
    @Json(name = "perHourDuties")
    public val perHourDuties: kotlin.collections.List<HourlyDutiesDto>? = null,
)
