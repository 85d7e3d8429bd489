/*
 * Holds an id and content pair, both required and non-null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateFormItemsDto(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "content")
  public val content: String,
)
