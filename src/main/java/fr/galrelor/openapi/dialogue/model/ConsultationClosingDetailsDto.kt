/*
 * Carries the outcome of closing a consultation. Whether a medical act was performed is required,
 * while the four other fields default to null, so the generated adapter tracks which of them the
 * JSON supplied.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationClosingDetailsDto(

    /**
     * [Boolean] medicalActPerformed
     */
    @Json(name = "medicalActPerformed")
    val medicalActPerformed: Boolean,

    /**
     * [Boolean] physicalConsultationRequired
     */
    @Json(name = "physicalConsultationRequired")
    val physicalConsultationRequired: Boolean? = null,

    /**
     * [Boolean] appointmentKept
     */
    @Json(name = "appointmentKept")
    val appointmentKept: Boolean? = null,

    /**
     * [ConversationDoctorDto]
     */
    @Json(name = "doctor")
    val doctor: ConversationDoctorDto? = null,

    /**
     * [String] medicalObservations
     */
    @Json(name = "medicalObservations")
    val medicalObservations: String? = null
)
