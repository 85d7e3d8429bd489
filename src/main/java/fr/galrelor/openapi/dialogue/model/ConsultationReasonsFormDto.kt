package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object (DTO) representing a consultation reasons form.
 *
 * @property id The identifier of the form (required).
 * @property title The title of the form (optional).
 */
@JsonClass(generateAdapter = true)
data class ConsultationReasonsFormDto(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null
)
