/*
 * Holds a JSON body with two required Int fields, refDialogueRoot and time, and optional message
 * and source that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentDto(

    @Json(name = "refDialogueRoot") val refDialogueRoot: kotlin.Int,

    @Json(name = "time") val time: kotlin.Int,

    @Json(name = "message") val message: kotlin.String? = null,

    @Json(name = "source") val source: kotlin.String? = null,
)
