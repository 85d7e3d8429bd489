/*
 * Carries a required dialogue root id and optional text content, mapped to and from JSON by a
 * generated Moshi adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GenerateGenericDocumentRawFileDto(
    @Json(name = "dialogueRootId")
    public val dialogueRootId: Int,
    @Json(name = "content")
    public val content: String? = null,
)
