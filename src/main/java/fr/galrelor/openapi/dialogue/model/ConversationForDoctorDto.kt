/*
 * Holds a doctor-side view of a conversation as an immutable data class whose annotations let
 * Moshi generate its JSON adapter, with each property mapped to a JSON key of the same name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first five properties have no default and must be present in JSON; the seven after them
 * default to null, so a missing key and an explicit null both end as null.
 */
@JsonClass(generateAdapter = true)
public data class ConversationForDoctorDto(
  @Json(name = "smrAccessUserConsent")
  public val smrAccessUserConsent: Boolean,
  @Json(name = "hasSmrTransaction")
  public val hasSmrTransaction: Boolean,
  @Json(name = "dialogues")
  public val dialogues: List<MessageDto>,
  @Json(name = "isBookmarkedByCurrentPrincipal")
  public val isBookmarkedByCurrentPrincipal: Boolean,
  @Json(name = "isConfidential")
  public val isConfidential: Boolean,
  @Json(name = "info")
  public val info: InfoConversationDto? = null,
  @Json(name = "address")
  public val address: DialogueRootAddressDto? = null,
  @Json(name = "answer")
  public val answer: AnswerDto? = null,
  @Json(name = "appointment")
  public val appointment: ShortAppointmentDto? = null,
  @Json(name = "consultationReason")
  public val consultationReason: ConsultationReasonShortDto? = null,
  @Json(name = "consultationClosingDetails")
  public val consultationClosingDetails: ConsultationClosingDetailsDto? = null,
  @Json(name = "consultationReport")
  public val consultationReport: ConsultationReportDto? = null,
)
