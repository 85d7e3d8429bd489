/*
 * Carries a conversation as seen by a doctor, read and written as JSON by
 * ConversationForDoctorDtoJsonAdapter. dialogues and both flags are required. info and the five
 * related objects default to null, so any key that is absent makes the adapter use the reflective
 * defaults constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationForDoctorDto(
  @Json(name = "dialogues")
  val dialogues: List<MessageDto>,
  @Json(name = "isBookmarkedByCurrentPrincipal")
  val isBookmarkedByCurrentPrincipal: Boolean,
  @Json(name = "isConfidential")
  val isConfidential: Boolean,
  @Json(name = "info")
  val info: InfoConversationDto? = null,
  @Json(name = "answer")
  val answer: AnswerDto? = null,
  @Json(name = "appointment")
  val appointment: ShortAppointmentDto? = null,
  @Json(name = "consultationReason")
  val consultationReason: ConsultationReasonShortDto? = null,
  @Json(name = "consultationClosingDetails")
  val consultationClosingDetails: ConsultationClosingDetailsDto? = null,
  @Json(name = "consultationReport")
  val consultationReport: ConsultationReportDto? = null,
)
