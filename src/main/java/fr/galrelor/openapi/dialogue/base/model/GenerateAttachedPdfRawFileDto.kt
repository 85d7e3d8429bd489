/*
 * Carries the dialogue root id and the content string; both are required and neither has a
 * default.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateAttachedPdfRawFileDto(
    @Json(name = "idDialogueRoot") val idDialogueRoot: Int,
    @Json(name = "content") val content: String,
)
