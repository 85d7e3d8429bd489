/*
 * Holds a consultation reason with its targets, forms and advices. Every property is non-null, so
 * decoding rejects JSON that omits or nulls any key.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReasonAdvicesAndFormsDto(
  @Json(name = "targets") val targets: Set<TargetDto>,
  @Json(name = "forms") val forms: List<ConsultationReasonFormDto>,
  @Json(name = "advices") val advices: List<ConsultationReasonAdviceDto>,
  @Json(name = "id") val id: Int,
  @Json(name = "code") val code: String,
  @Json(name = "label") val label: String,
  @Json(name = "category") val category: ConsultationReasonCategoriesEnum
)
