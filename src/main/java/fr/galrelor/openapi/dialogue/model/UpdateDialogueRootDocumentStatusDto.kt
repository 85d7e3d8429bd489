/*
 * Holds a JSON-mapped document status change: an integer root id, a document UUID, a required
 * validation status enum and an optional reason enum that defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UpdateDialogueRootDocumentStatusDto(
    @Json(name = "dialogueRootId")
    val dialogueRootId: Int,
    @Json(name = "documentId")
    val documentId: UUID,
    @Json(name = "validationStatus")
    val validationStatus: DocumentValidationStatusEnum,
    @Json(name = "validationStatusReasons")
    val validationStatusReasons: DocumentValidationStatusReasonsEnum? = null,
)
