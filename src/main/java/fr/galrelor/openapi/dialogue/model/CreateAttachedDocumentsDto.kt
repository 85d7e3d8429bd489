/*
 * Pairs a dialogue UUID with the list of documents to attach; its adapter requires both when
 * reading JSON.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAttachedDocumentsDto(

    @Json(name = "idDialogue")
    val idDialogue: UUID,

    @Json(name = "attachedDocuments")
    val attachedDocuments: List<CreateAttachedDocumentDto>
)
