package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DutyDto
 */
@JsonClass(generateAdapter = true)
data class DutyDto (

    @Json(name = "id")
    val id: UUID,

    @Json(name = "refRoom")
    val refRoom: UUID,

    @Json(name = "startDate")
    val startDate: OffsetDateTime,

    @Json(name = "endDate")
    val endDate: OffsetDateTime,

    @Json(name = "doctors")
    val doctors: kotlin.collections.List<ShortDoctorDto>

)
