/*
 * Holds a refDuty UUID with start and end date-times; all three are non-null and have no defaults,
 * so every instance carries them.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeAppointmentDto (
    @Json(name = "refDuty")
    val refDuty: java.util.UUID,
    @Json(name = "startDate")
    val startDate: java.time.OffsetDateTime,
    @Json(name = "endDate")
    val endDate: java.time.OffsetDateTime

)
