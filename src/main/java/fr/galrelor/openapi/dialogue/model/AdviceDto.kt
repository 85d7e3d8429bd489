/*
 * Holds one piece of advice exchanged as JSON: five required fields, two strings and three Ints,
 * with no defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceDto(
  @param:Json(name = "content")
  val content: String,
  @param:Json(name = "refConsultationReason")
  val refConsultationReason: Int,
  @param:Json(name = "id")
  val id: Int,
  @param:Json(name = "refTarget")
  val refTarget: Int,
  @param:Json(name = "label")
  val label: String,
)
