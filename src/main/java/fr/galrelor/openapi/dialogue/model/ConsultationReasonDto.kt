/*
 * Holds a weighted consultation reason. All five properties are non-null, and category is a
 * ConsultationReasonCategoriesEnum value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonDto(
  @Json(name = "weight") val weight: Int,
  @Json(name = "id") val id: Int,
  @Json(name = "code") val code: String,
  @Json(name = "label") val label: String,
  @Json(name = "category") val category: ConsultationReasonCategoriesEnum
)
