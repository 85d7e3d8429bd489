package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property info information related to the conversation
 * @property dialogues the messages in the conversation
 * @property isBookmarkedByCurrentPrincipal whether the conversation is bookmarked by the current
 * principal
 * @property isConfidential whether the conversation has been marked as confidential
 * @property answer an answer if any
 * @property appointment information related to an appointment (if any)
 * @property consultationReason information related to an associated consultation request (if any)
 * @property consultationClosingDetails the closing details of a consultation, if any
 * @property consultationReport the details of a consultation report
 */
@JsonClass(generateAdapter = true)
data class ConversationDtoObsolete(
    @Json(name = "info")
    val info: InfoConversationDtoObsolete,

    @Json(name = "dialogues")
    val dialogues: List<MessageDto>,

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
