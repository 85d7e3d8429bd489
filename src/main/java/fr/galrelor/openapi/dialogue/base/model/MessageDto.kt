/*
 * Holds one dialogue message as Moshi reads and writes it, with each @Json name fixing the JSON
 * key of its property.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator produce MessageDtoJsonAdapter. The last four
 * parameters default to null, so JSON may omit them and the adapter then relies on those defaults.
 */
@JsonClass(generateAdapter = true)
data class MessageDto(
    @Json(name = "idDialogue")
    val idDialogue: UUID,
    @Json(name = "refSender")
    val refSender: UUID,
    @Json(name = "sender")
    val sender: SenderDto,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "codeDialogueAction")
    val codeDialogueAction: String,
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,
    @Json(name = "codeSpecialty")
    val codeSpecialty: String,
    @Json(name = "documents")
    val documents: List<BaseDocumentDto>,
    @Json(name = "refOperator")
    val refOperator: UUID? = null,
    @Json(name = "signatureOperator")
    val signatureOperator: SignatureOperatorDto? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "questionnaire")
    val questionnaire: DisplayQuestionnaireResponseDto? = null,
)
