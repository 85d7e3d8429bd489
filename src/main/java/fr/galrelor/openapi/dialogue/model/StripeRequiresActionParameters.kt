/*
 * Holds an optional client secret, read from and written to JSON under clientSecret.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripeRequiresActionParameters(
  @Json(name = "clientSecret")
  val clientSecret: String? = null
)
