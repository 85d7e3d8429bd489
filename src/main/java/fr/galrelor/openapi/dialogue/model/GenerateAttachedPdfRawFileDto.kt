/*
 * JSON model with a dialogue root id and a content string, both required and without defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateAttachedPdfRawFileDto(

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    @Json(name = "content")
    val content: kotlin.String

)
