package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID
import moshi.Json
import moshi.JsonClass

/**
 * Résumé des dialogue de l'utilisateur DTO class
 *
 * @property refUser uuid du user
 * @property idDialogueRoot ID du dialogue root
 * @property refOffer refOffer
 * @property dateCreation Date de création du Dialogue Root
 * @property dateLastMessage Date du dernier message du dialogue
 * @property codeDialogueType Type du root dialogue
 * @property patientUserLastname lastname du patient
 * @property patientUserFirstname Prénom du patient
 * @property subject Sujet de la demande
 * @property shortMessage Message court du dialogue
 * @property offerLabel label de l'offre
 */
@JsonClass(generateAdapter = true)
public data class MyDialogueRootDto(
    @Json(name = "refUser") public val refUser: UUID,
    @Json(name = "idDialogueRoot") public val idDialogueRoot: Int,
    @Json(name = "refOffer") public val refOffer: Int,
    @Json(name = "dateCreation") public val dateCreation: OffsetDateTime,
    @Json(name = "dateLastMessage") public val dateLastMessage: OffsetDateTime,
    @Json(name = "codeDialogueType") public val codeDialogueType: String? = null,
    @Json(name = "patientUserLastname") public val patientUserLastname: String? = null,
    @Json(name = "patientUserFirstname") public val patientUserFirstname: String? = null,
    @Json(name = "subject") public val subject: String? = null,
    @Json(name = "shortMessage") public val shortMessage: String? = null,
    @Json(name = "offerLabel") public val offerLabel: String? = null,
    @Json(name = "documents") public val documents: List<MyDocumentDto>? = null
)
