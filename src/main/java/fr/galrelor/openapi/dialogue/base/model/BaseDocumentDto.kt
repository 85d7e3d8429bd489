/*
 * Describes a document: its UUID, title, file name and content type are required, while the two
 * document type codes are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseDocumentDto (

    @Json(name = "idDocument")
    val idDocument: UUID,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "fileName")
    val fileName: kotlin.String,

    @Json(name = "contentType")
    val contentType: kotlin.String,

    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,

    @Json(name = "subCodeDocumentType")
    val subCodeDocumentType: kotlin.String? = null

)
