package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO describing a document linked to a dialogue
 * @param idDocument identifier of the document
 * @param title title of Document
 * @param fileName name of file
 * @param contentType content type
 * @param refDialogue id of dialogue
 * @param rawFile raw content of file
 * @param codeDocumentType document type code
 * @param subCodeDocumentType document subtype code
 */

@JsonClass(generateAdapter = true)
public data class DisplayDocumentDto(

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "fileName")
    val fileName: kotlin.String,

    @Json(name = "contentType")
    val contentType: kotlin.String,

    @Json(name = "refDialogue")
    val refDialogue: java.util.UUID? = null,

    @Json(name = "rawFile")
    val rawFile: kotlin.ByteArray? = null,

    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,

    @Json(name = "subCodeDocumentType")
    val subCodeDocumentType: kotlin.String? = null

)
