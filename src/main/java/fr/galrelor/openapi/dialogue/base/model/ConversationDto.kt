/*
 * Declares the JSON shape of a conversation for Moshi: four properties are required, while five
 * optional ones default to null, and a generated adapter reads and writes it.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationDto(
    @Json(name = "dialogues")
    val dialogues: List<MessageDto>,

    @Json(name = "info")
    val info: InfoConversationDto,

    @Json(name = "isBookmarkedByCurrentPrincipal")
    val isBookmarkedByCurrentPrincipal: Boolean,

    @Json(name = "isConfidential")
    val isConfidential: Boolean,

    @Json(name = "answer")
    val answer: AnswerDto? = null,

    @Json(name = "appointment")
    val appointment: ShortAppointmentDto? = null,

    @Json(name = "consultationReason")
    val consultationReason: ConsultationReasonShortDto? = null,

    @Json(name = "consultationClosingDetails")
    val consultationClosingDetails: ConsultationClosingDetailsDto? = null,

    @Json(name = "consultationReport")
    val consultationReport: ConsultationReportDto? = null
)
