/*
 * Immutable Moshi model of a dialogue transfer request. All properties are required except
 * message, which defaults to null; TransferDialogueDtoJsonAdapter reads and writes it.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferDialogueDto (

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    @Json(name = "selectedSpecialty")
    val selectedSpecialty: java.util.UUID,

    @Json(name = "source")
    val source: kotlin.String,

    @Json(name = "timeSpent")
    val timeSpent: kotlin.Int,

    @Json(name = "bookmark")
    val bookmark: kotlin.Boolean,

    @Json(name = "message")
    val message: kotlin.String? = null

)
