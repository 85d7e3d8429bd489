/*
 * Holds a dialogue draft as exchanged in JSON, with each @Json key equal to its property name. The
 * ten properties from idDialogueDraft to dateCreation have no default, so they must be supplied
 * when the object is built. The eleven properties from offerLabel to documentIds are nullable and
 * default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Tells Moshi to use a dedicated adapter class for this type instead of reflection; parsing
 * dateCreation still needs an OffsetDateTime adapter registered on the Moshi instance, since Moshi
 * has none built in.
 */
@JsonClass(generateAdapter = true)
public data class DialogueDraftDto (

    @Json(name = "idDialogueDraft")
    val idDialogueDraft: java.util.UUID,

    @Json(name = "refUser")
    val refUser: java.util.UUID,

    @Json(name = "refPatient")
    val refPatient: java.util.UUID,

    @Json(name = "refProduct")
    val refProduct: java.util.UUID,

    @Json(name = "refUserProduct")
    val refUserProduct: java.util.UUID,

    @Json(name = "refOffer")
    val refOffer: kotlin.Int,

    @Json(name = "subject")
    val subject: kotlin.String,

    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String,

    @Json(name = "time")
    val time: kotlin.Int,

    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    @Json(name = "offerLabel")
    val offerLabel: kotlin.String? = null,

    @Json(name = "patientLastname")
    val patientLastname: kotlin.String? = null,

    @Json(name = "patientFirstname")
    val patientFirstname: kotlin.String? = null,

    @Json(name = "shortSubject")
    val shortSubject: kotlin.String? = null,

    @Json(name = "shortMessage")
    val shortMessage: kotlin.String? = null,

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "refOperator")
    val refOperator: java.util.UUID? = null,

    @Json(name = "questionnaireResponseId")
    val questionnaireResponseId: java.util.UUID? = null,

    @Json(name = "source")
    val source: kotlin.String? = null,

    @Json(name = "callMeAt")
    val callMeAt: kotlin.String? = null,

    @Json(name = "documentIds")
    val documentIds: kotlin.collections.List<java.util.UUID>? = null

)
