/*
 * JSON model with a required integer id and optional content, null by default.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormItemsDto(

    @Json(name = "id")
    val id: kotlin.Int,

    @Json(name = "content")
    val content: kotlin.String? = null

)
