/*
 * Holds the request body for creating a form item; content is required.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormItemDto(
    /* Content of the item. */
    @Json(name = "content")
    val content: String
)
