/*
 * Carries two required ids for a consultation report, plus optional medical observations that
 * default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateConsultationReportRawFileDto(
    @Json(name = "dialogueRootId") val dialogueRootId: Int,
    @Json(name = "consultationReasonId") val consultationReasonId: Int,
    @Json(name = "medicalObservations") val medicalObservations: String? = null,
)
