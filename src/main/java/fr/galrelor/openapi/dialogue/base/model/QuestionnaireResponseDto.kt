/*
 * Immutable record of one answer a user gave to a questionnaire for a patient, serialized as JSON
 * through Moshi.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The five non-null properties must be supplied; jsonResponse and refDialogueRoot default to null
 * when omitted.
 */
@JsonClass(generateAdapter = true)
public data class QuestionnaireResponseDto(
  @Json(name = "idQuestionnaireResponse")
  public val idQuestionnaireResponse: UUID,
  @Json(name = "refUser")
  public val refUser: UUID,
  @Json(name = "refPatient")
  public val refPatient: UUID,
  @Json(name = "refQuestionnaire")
  public val refQuestionnaire: UUID,
  @Json(name = "dateResponse")
  public val dateResponse: OffsetDateTime,
  @Json(name = "jsonResponse")
  public val jsonResponse: String? = null,
  @Json(name = "refDialogueRoot")
  public val refDialogueRoot: Int? = null,
)
