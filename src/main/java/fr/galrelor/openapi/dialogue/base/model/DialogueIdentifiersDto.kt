/*
 * Carries three required identifiers; @JsonClass(generateAdapter = true) has Moshi read and write
 * it through DialogueIdentifiersDtoJsonAdapter.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DialogueIdentifiersDto(
    @Json(name = "dialogueId") val dialogueId: UUID,
    @Json(name = "dialogueRootId") val dialogueRootId: Int,
    @Json(name = "idUser") val idUser: UUID
)
