/*
 * Holds one optional "content" string, which is null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGenericDocumentDto(
    @Json(name = "content")
    val content: String? = null
)
