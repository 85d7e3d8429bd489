/*
 * Carries an optional note string, which is null when the JSON omits it.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateMedicalNoteDto(
  @Json(name = "note")
  public val note: String? = null,
)
