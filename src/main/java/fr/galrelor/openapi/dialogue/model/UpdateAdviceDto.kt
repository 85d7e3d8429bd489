/*
 * Immutable Moshi model pairing an integer id with text content; both are required.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAdviceDto (

    @Json(name = "id")
    val id: kotlin.Int,

    @Json(name = "content")
    val content: kotlin.String

)
