/*
 * Holds a help page's optional picture URL, title and body, each defaulting to null when absent
 * from JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpPageDto(
  @Json(name = "pictureUrl") val pictureUrl: String? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "body") val body: String? = null
)
