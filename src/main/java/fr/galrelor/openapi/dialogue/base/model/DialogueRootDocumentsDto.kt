/*
 * Holds one document record read from JSON. refValidationStatus, idDocument, title, fileName and
 * contentType must be present, while the five other properties default to null, so Moshi accepts
 * objects that omit them.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DialogueRootDocumentsDto(
    @Json(name = "refValidationStatus") val refValidationStatus: Int,
    @Json(name = "idDocument") val idDocument: UUID,
    @Json(name = "title") val title: String,
    @Json(name = "fileName") val fileName: String,
    @Json(name = "contentType") val contentType: String,
    @Json(name = "validationStatus") val validationStatus: String? = null,
    @Json(name = "refValidationStatusReasons") val refValidationStatusReasons: Int? = null,
    @Json(name = "validationStatusReasons") val validationStatusReasons: String? = null,
    @Json(name = "codeDocumentType") val codeDocumentType: String? = null,
    @Json(name = "subCodeDocumentType") val subCodeDocumentType: String? = null
)
