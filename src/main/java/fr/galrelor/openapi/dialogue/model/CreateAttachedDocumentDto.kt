package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param documentSubCode Document sub code
 * @param content Document content
 * @param title Document title
 */
@JsonClass(generateAdapter = true)
data class CreateAttachedDocumentDto(

    @Json(name = "documentSubCode")
    val documentSubCode: String,

    @Json(name = "content")
    val content: String,

    @Json(name = "title")
    val title: String
)
