/*
 * Holds a JSON body with a required consultation reason id and an optional title and content,
 * serialized by Moshi.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFormAdviceDto(
    @Json(name = "consultationReasonId")
    val consultationReasonId: Int,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "content")
    val content: String? = null,
)
