/*
 * Declares the JSON form of a document linked to a dialogue. refDialogue and idDocument identify
 * it, and title, fileName and contentType are required. The two document type codes are optional
 * and default to null when absent from the JSON.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DialogueDocumentDto(
        @Json(name = "refDialogue") val refDialogue: UUID,
        @Json(name = "idDocument") val idDocument: UUID,

        /**
         * Document title
         */
        @Json(name = "title") val title: String,

        /**
         * Document file name
         */
        @Json(name = "fileName") val fileName: String,

        @Json(name = "contentType") val contentType: String,

        /**
         * Document type code
         */
        @Json(name = "codeDocumentType") val codeDocumentType: String? = null,

        @Json(name = "subCodeDocumentType") val subCodeDocumentType: String? = null,
)
