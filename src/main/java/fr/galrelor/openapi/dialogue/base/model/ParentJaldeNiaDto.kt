/*
 * Holds three optional strings, each defaulting to null, so any subset of them may be omitted from
 * JSON.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentJaldeNiaDto (
  @Json(name = "rpps")
  val rpps: kotlin.String? = null,
  @Json(name = "firstname")
  val firstname: kotlin.String? = null,
  @Json(name = "lastname")
  val lastname: kotlin.String? = null
)
