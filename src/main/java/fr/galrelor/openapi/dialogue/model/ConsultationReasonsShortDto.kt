package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object (DTO) representing a consultation reason.
 *
 * @property id The identifier of the consultation reason (required).
 * @property code The code of the consultation reason (required).
 * @property label The label for the consultation reason (required).
 * @property category The category of the consultation reason (required).
 */
@JsonClass(generateAdapter = true)
data class ConsultationReasonsShortDto(
    @Json(name = "id") val id: Int,
    @Json(name = "code") val code: String,
    @Json(name = "label") val label: String,
    @Json(name = "category") val category: ConsultationReasonCategoriesEnum
)
