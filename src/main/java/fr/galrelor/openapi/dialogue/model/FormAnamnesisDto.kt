/*
 * Describes an anamnesis form with a required id and an optional title, set of form items and
 * consultation reason, each defaulting to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormAnamnesisDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "formItems")
    val formItems: Set<FormItemsDto>? = null,
    @Json(name = "consultationReason")
    val consultationReason: ConsultationReasonsShortDto? = null
)
