package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Document object
 *
 * @param idDocument Document identifier
 * @param title Document's title
 * @param fileName Document's file name
 * @param contentType Content type of the document
 * @param malwareScanStatus Document's malware scan status
 * @param codeDocumentType codeDocumentType of the document
 * @param subCodeDocumentType subCodeDocumentType of the document
 */

@JsonClass(generateAdapter = true)
data class BaseDocumentDto(

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "fileName")
    val fileName: kotlin.String,

    @Json(name = "contentType")
    val contentType: kotlin.String,

    @Json(name = "malwareScanStatus")
    val malwareScanStatus: MalwareScanStatusesDte,

    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,

    @Json(name = "subCodeDocumentType")
    val subCodeDocumentType: kotlin.String? = null
)
