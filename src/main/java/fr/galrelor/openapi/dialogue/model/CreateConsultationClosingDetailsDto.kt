package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param physicalConsultationRequired Is a physical consultation required ?
 * @param medicalActPerformed Was a medical act performed ?
 * @param medicalObservations General medical observations
 * @param appointmentKept Was the appointment kept ?
 * @param consultationReasonId Consultation reason
 * @param practitionerApprovedSmrUpload Did the practitioner approve the SMR upload ?
 */
@JsonClass(generateAdapter = true)
data class CreateConsultationClosingDetailsDto(

    @Json(name = "physicalConsultationRequired")
    val physicalConsultationRequired: kotlin.Boolean,

    @Json(name = "medicalActPerformed")
    val medicalActPerformed: kotlin.Boolean,

    @Json(name = "medicalObservations")
    val medicalObservations: String,

    @Json(name = "appointmentKept")
    val appointmentKept: kotlin.Boolean? = null,

    @Json(name = "consultationReasonId")
    val consultationReasonId: kotlin.Int? = null,

    @Json(name = "practitionerApprovedSmrUpload")
    val practitionerApprovedSmrUpload: kotlin.Boolean? = null
)
