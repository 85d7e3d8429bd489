package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AddCommentDto
 */
@JsonClass(generateAdapter = true)
data class AddCommentDto(
    @Json(name = "refDialogueRoot") val refDialogueRoot: Int, 
    @Json(name = "time") val time: Int, 
    @Json(name = "message") val message: String? = null, 
    @Json(name = "source") val source: String? = null
)
