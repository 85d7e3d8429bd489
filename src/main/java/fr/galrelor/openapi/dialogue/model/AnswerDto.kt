/*
 * Holds an answer exchanged as JSON: refProduct is a required UUID, while message and
 * dateLastResponseTemp may be absent and default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AnswerDto(
  @param:Json(name = "refProduct")
  val refProduct: UUID,
  @param:Json(name = "message")
  val message: String? = null,
  @param:Json(name = "dateLastResponseTemp")
  val dateLastResponseTemp: OffsetDateTime? = null,
)
