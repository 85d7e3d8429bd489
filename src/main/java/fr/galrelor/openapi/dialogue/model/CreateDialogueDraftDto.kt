/*
 * Holds the JSON body for creating a dialogue draft, read and written by Moshi under the same
 * names through the generated adapter enabled below.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent from JSON, refOffer becomes 1 and the five nullable properties become null; the other
 * eight properties have no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class CreateDialogueDraftDto(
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
    @Json(name = "cleanAndCreate")
    val cleanAndCreate: Boolean,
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
