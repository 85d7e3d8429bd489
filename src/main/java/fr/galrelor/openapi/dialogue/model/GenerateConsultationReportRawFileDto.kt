/*
 * JSON model with required dialogue root and consultation reason ids, plus optional medical
 * observations text that defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateConsultationReportRawFileDto(

    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,

    @Json(name = "consultationReasonId")
    val consultationReasonId: kotlin.Int,

    @Json(name = "medicalObservations")
    val medicalObservations: kotlin.String? = null

)
