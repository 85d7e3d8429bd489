/*
 * Closing details of a consultation in which only medicalActPerformed is required; the four
 * nullable properties default to null, so JSON may omit them, and its adapter then falls back to
 * the defaults constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationClosingDetailsDto(
        @param:Json(name = "medicalActPerformed")
        val medicalActPerformed: Boolean,
        @param:Json(name = "physicalConsultationRequired")
        val physicalConsultationRequired: Boolean? = null,
        @param:Json(name = "appointmentKept")
        val appointmentKept: Boolean? = null,
        @param:Json(name = "doctor")
        val doctor: ConversationDoctorDto? = null,
        @param:Json(name = "medicalObservations")
        val medicalObservations: kotlin.String? = null
)
