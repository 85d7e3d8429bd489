/*
 * Pairs a required integer reference to a dialogue root with an optional message that defaults to
 * null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTempDto (

    @Json(name = "refDialogueRoot")
    val refDialogueRoot: kotlin.Int,

    @Json(name = "message")
    val message: kotlin.String? = null

) {

}
