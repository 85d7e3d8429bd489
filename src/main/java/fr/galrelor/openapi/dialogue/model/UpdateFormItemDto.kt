/*
 * Carries an optional content string, which is null when the JSON omits it.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFormItemDto(
  @Json(name = "content")
  public val content: String? = null,
)
