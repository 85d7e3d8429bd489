package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Information on the conversation
 *
 * @param idDialogueRoot ID of the root message.
 * @param idPatientFile Patient ID.
 * @param refUser User ID.
 * @param refOffer Offer ID.
 * @param codeDialogueType Type of conversation
 * @param codeDialogueRootStatus Conversation status.
 * @param subject Conversation subject.
 * @param dateCreation Creation date.
 * @param isIdentityValidationApproved Whether the identity of the patient is approved.
 * @param offerLabel (Optional) Offer label
 * @param doctorLastname (Optional) Doctor last name
 * @param doctorFirstname (Optional) Doctor first name
 * @param doctorTitle (Optional) Doctor title
 */
@JsonClass(generateAdapter = true)
data class InfoConversationDtoObsolete (
    /* ID of the root message. */
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: Int,
    /* Patient ID. */
    @Json(name = "idPatientFile")
    val idPatientFile: UUID,
    /* User ID. */
    @Json(name = "refUser")
    val refUser: UUID,
    /* Offer ID. */
    @Json(name = "refOffer")
    val refOffer: Int,
    /* Type of conversation */
    @Json(name = "codeDialogueType")
    val codeDialogueType: String,
    /* Conversation status. */
    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: String,
    /* Conversation subject. */
    @Json(name = "subject")
    val subject: String,
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,
    @Json(name = "codeSpecialty")
    val codeSpecialty: String,
    /* Creation date. */
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    /* Whether the identity of the patient is approved. */
    @Json(name = "isIdentityValidationApproved")
    val isIdentityValidationApproved: Boolean,
    @Json(name = "businessModel")
    val businessModel: BusinessModelsEnum,
    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnumObsolete? = null,
    @Json(name = "refDoctor")
    val refDoctor: UUID? = null,
    /* (Optional) Offer label */
    @Json(name = "offerLabel")
    val offerLabel: String? = null,
    /* (Optional) Doctor last name */
    @Json(name = "doctorLastname")
    val doctorLastname: String? = null,
    /* (Optional) Doctor first name */
    @Json(name = "doctorFirstname")
    val doctorFirstname: String? = null,
    /* (Optional) Doctor title */
    @Json(name = "doctorTitle")
    val doctorTitle: String? = null
)
