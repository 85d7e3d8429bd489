package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DutyAppointmentDto
 */
@JsonClass(generateAdapter = true)
data class DutyAppointmentDto (

    @Json(name = "status")
    val status: AppointmentStatus,

    @Json(name = "startDate")
    val startDate: OffsetDateTime,

    @Json(name = "endDate")
    val endDate: OffsetDateTime,

    @Json(name = "startTime")
    val startTime: kotlin.String,

    @Json(name = "endTime")
    val endTime: kotlin.String,

    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,

    @Json(name = "channel")
    val channel: OfferChannels,

    @Json(name = "isDoctorLate")
    val isDoctorLate: kotlin.Boolean,

    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null,

    @Json(name = "patient")
    val patient: ShortPatientDto? = null,

    @Json(name = "dialogueRootSubject")
    val dialogueRootSubject: kotlin.String? = null,

    @Json(name = "dateInvitation")
    val dateInvitation: OffsetDateTime? = null

)
