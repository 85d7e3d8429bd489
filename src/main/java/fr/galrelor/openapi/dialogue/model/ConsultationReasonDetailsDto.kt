/*
 * Holds a consultation reason with forms and short advice entries. All six properties are
 * non-null, so decoding needs every key with a non-null value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonDetailsDto(
  @Json(name = "forms") val forms: List<ConsultationReasonFormDto>,
  @Json(name = "advices") val advices: List<ConsultationReasonAdviceShortDto>,
  @Json(name = "id") val id: Int,
  @Json(name = "code") val code: String,
  @Json(name = "label") val label: String,
  @Json(name = "category") val category: ConsultationReasonCategoriesEnum
)
