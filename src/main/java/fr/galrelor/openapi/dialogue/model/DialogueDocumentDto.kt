/*
 * Describes one document attached to a dialogue: the dialogue and document UUIDs, title, file
 * name, content type and malware scan status, plus two optional type codes that default to null
 * when missing from the JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DialogueDocumentDto(
    @Json(name = "refDialogue") val refDialogue: UUID,
    @Json(name = "idDocument") val idDocument: UUID,
    @Json(name = "title") val title: String,
    @Json(name = "fileName") val fileName: String,
    @Json(name = "contentType") val contentType: String,
    @Json(name = "malwareScanStatus") val malwareScanStatus: MalwareScanStatusesDte,
    @Json(name = "codeDocumentType") val codeDocumentType: String? = null,
    @Json(name = "subCodeDocumentType") val subCodeDocumentType: String? = null,
)
