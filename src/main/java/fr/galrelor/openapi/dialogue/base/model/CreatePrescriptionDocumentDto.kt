/*
 * Request body for a prescription document. Every field is optional and defaults to null, so the
 * object can be built with no arguments.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrescriptionDocumentDto(
    @Json(name = "drugInformations") val drugInformations: List<DrugInformationsDto>? = null,
    @Json(name = "documentSubCode") val documentSubCode: String? = null,
    @Json(name = "content") val content: String? = null,
    @Json(name = "title") val title: String? = null,
)
