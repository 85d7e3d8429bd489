/*
 * Declares the request body for creating a consultation reason: four required properties that
 * Moshi maps to JSON keys of the same names through a generated adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationReasonDto(
    @Json(name = "code")
    val code: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "refReasonCategory")
    val refReasonCategory: ConsultationReasonCategoriesEnum,
    @Json(name = "weight")
    val weight: Int,
)
