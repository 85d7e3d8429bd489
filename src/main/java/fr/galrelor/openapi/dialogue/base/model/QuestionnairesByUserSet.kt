/*
 * Immutable view of one questionnaire assigned to a user through a product. It carries the
 * questionnaire's title, whether questions are generated and whether it has been answered. When an
 * answer exists, it can also hold response details such as the response id and date.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Seven properties have no default and must be present; the six nullable ones fall back to null
 * when absent.
 */
@JsonClass(generateAdapter = true)
public data class QuestionnairesByUserSet(
  @Json(name = "idUserProduct")
  public val idUserProduct: UUID,
  @Json(name = "idQuestionnaire")
  public val idQuestionnaire: UUID,
  @Json(name = "idProduct")
  public val idProduct: UUID,
  @Json(name = "idUser")
  public val idUser: UUID,
  @Json(name = "title")
  public val title: String,
  @Json(name = "isGenerateQuestion")
  public val isGenerateQuestion: Boolean,
  @Json(name = "isAnswered")
  public val isAnswered: Boolean,
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "idDialogueRoot")
  public val idDialogueRoot: Int? = null,
  @Json(name = "idQuestionnaireResponse")
  public val idQuestionnaireResponse: UUID? = null,
  @Json(name = "questionnairesRefSpecialty")
  public val questionnairesRefSpecialty: UUID? = null,
  @Json(name = "dateResponse")
  public val dateResponse: OffsetDateTime? = null,
  @Json(name = "productTag")
  public val productTag: String? = null,
)
