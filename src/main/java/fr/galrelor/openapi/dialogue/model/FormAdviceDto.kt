/*
 * Carries a piece of advice with a required id and an optional title, content and consultation
 * reason, each defaulting to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormAdviceDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "consultationReason")
    val consultationReason: ConsultationReasonsShortDto? = null
)
