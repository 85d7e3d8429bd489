package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Message representation
 *
 * @param idDialogue Unique identifier of the dialogue
 * @param refSender Originator's reference in the system
 * @param dateCreation Message timestamp
 * @param codeDialogueAction Associated dialogue action code
 * @param refSpecialty Specialty reference
 * @param codeSpecialty Specialty code
 * @param specialtyLabel Specialty label
 * @param refOperator Unique identifier linked to the author's signature
 * @param message Textual content of the message
 */

@JsonClass(generateAdapter = true)
data class MessageDto (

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

    @Json(name = "specialtyLabel")
    val specialtyLabel: String,

    @Json(name = "documents")
    val documents: List<BaseDocumentDto>,

    @Json(name = "refOperator")
    val refOperator: UUID? = null,

    @Json(name = "signatureOperator")
    val signatureOperator: SignatureOperatorDto? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "questionnaire")
    val questionnaire: DisplayQuestionnaireResponseDto? = null
)
