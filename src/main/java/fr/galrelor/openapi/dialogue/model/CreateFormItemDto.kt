/*
 * Holds the JSON body that creates a form item, whose only field, content, is a required string.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormItemDto(

    @Json(name = "content")
    val content: String

)
