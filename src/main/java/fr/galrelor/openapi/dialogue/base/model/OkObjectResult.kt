/*
 * Data holder read from and written to JSON through its generated adapter; all five properties are
 * nullable and default to null, so any of them may be absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class OkObjectResult (
  @Json(name="value")
  val value: Map<String, Any>? = null,
  @Json(name="formatters")
  val formatters: List<Any>? = null,
  @Json(name="contentTypes")
  val contentTypes: List<String>? = null,
  @Json(name="declaredType")
  val declaredType: String? = null,
  @Json(name="statusCode")
  val statusCode: Int? = null
)
