/*
 * Models a JSON object whose properties map by Moshi onto keys of the same name; the generated
 * adapter in this package reads and writes it. The five UUID references, codeDialogueType, source
 * and time have no default, so they must be supplied; refOffer falls back to 1 and the remaining
 * fields to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UpdateDialogueDraftDto(
    @Json(name = "idDialogueDraft")
    val idDialogueDraft: UUID,
    @Json(name = "refUser")
    val refUser: UUID,
    @Json(name = "refPatient")
    val refPatient: UUID,
    @Json(name = "refProduct")
    val refProduct: UUID,
    @Json(name = "refUserProduct")
    val refUserProduct: UUID,
    @Json(name = "refOffer")
    val refOffer: Int = 1,
    @Json(name = "codeDialogueType")
    val codeDialogueType: String,
    @Json(name = "source")
    val source: String,
    @Json(name = "time")
    val time: Int,
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "refOperator")
    val refOperator: UUID? = null,
    @Json(name = "questionnaireResponseId")
    val questionnaireResponseId: UUID? = null,
    @Json(name = "callMeAt")
    val callMeAt: String? = null,
)
