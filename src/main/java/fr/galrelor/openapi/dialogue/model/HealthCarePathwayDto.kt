package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The DTO representing a health care pathway
 */
@JsonClass(generateAdapter = true)
data class HealthCarePathwayDto(
  @Json(name = "id")
  val id: Int,
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "label")
  val label: String? = null,
  @Json(name = "externalCode")
  val externalCode: String? = null
)
