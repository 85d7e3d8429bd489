/*
 * Pairs an id with a refTarget integer; both are required JSON fields.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonFormDto(
  @Json(name = "id")
  val id: Int,
  @Json(name = "refTarget")
  val refTarget: Int
)
