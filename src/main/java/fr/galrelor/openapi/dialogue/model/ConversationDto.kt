package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POJO Conversation Dto
 *
 * @param dialogues Conversation Messages
 * @param info Conversation Info
 * @param isBookmarkedByCurrentPrincipal Flag specify if principal bookmarked this conversation
 * @param isConfidential Flag specify if the conversation is confidential
 * @param answer Conversation Doctor's answer
 * @param appointment Conversation Appointment
 * @param consultationReason Consultation Reason for this conversation
 * @param consultationClosingDetails Conversation Consultation Closing Details information
 * @param consultationReport Details of the medical report (Consultation Report in the database) associated with the conversation
 */

@JsonClass(generateAdapter = true)
data class ConversationDto(

        @Json(name = "dialogues") val dialogues: kotlin.collections.List<MessageDto>,
        @Json(name = "info") val info: InfoConversationDto,
        @Json(name = "isBookmarkedByCurrentPrincipal") val isBookmarkedByCurrentPrincipal: kotlin.Boolean,
        @Json(name = "isConfidential") val isConfidential: kotlin.Boolean,
        @Json(name = "answer") val answer: AnswerDto? = null,
        @Json(name = "appointment") val appointment: ShortAppointmentDto? = null,
        @Json(name = "consultationReason") val consultationReason: ConsultationReasonShortDto? = null,
        @Json(name = "consultationClosingDetails") val consultationClosingDetails: ConsultationClosingDetailsDto? = null,
        @Json(name = "consultationReport") val consultationReport: ConsultationReportDto? = null
)
