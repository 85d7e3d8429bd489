/*
 * Describes a document for display: five required fields that identify it and give its malware
 * scan status, plus four optional ones that default to null when absent from the JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DisplayDocumentDto(
    @param:Json(name = "idDocument")
    val idDocument: UUID,
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "fileName")
    val fileName: String,
    @param:Json(name = "contentType")
    val contentType: String,
    @param:Json(name = "malwareScanStatus")
    val malwareScanStatus: MalwareScanStatusesDte,
    @param:Json(name = "refDialogue")
    val refDialogue: UUID? = null,
    @param:Json(name = "rawFile")
    val rawFile: ByteArray? = null,
    @param:Json(name = "codeDocumentType")
    val codeDocumentType: String? = null,
    @param:Json(name = "subCodeDocumentType")
    val subCodeDocumentType: String? = null,
)
