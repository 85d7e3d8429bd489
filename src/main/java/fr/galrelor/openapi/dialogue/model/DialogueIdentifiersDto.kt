/*
 * Holds three required identifiers, for the dialogue, its root dialogue and the user, with none of
 * them nullable.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DialogueIdentifiersDto(

  @Json(name = "dialogueId") val dialogueId: UUID,

  @Json(name = "dialogueRootId") val dialogueRootId: Int,

  @Json(name = "idUser") val idUser: UUID,
)
