/*
 * Holds one form item: a required integer id and optional content, which defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class FormItemsDto(
    @Json(name = "id") val id: Int,
    @Json(name = "content") val content: String? = null,
)
