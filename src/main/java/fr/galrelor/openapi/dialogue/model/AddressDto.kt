/*
 * Holds a postal address exchanged as JSON; every field is an optional string that defaults to
 * null, and each JSON key matches its property name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
  @param:Json(name = "address1")
  val address1: String? = null,
  @param:Json(name = "address2")
  val address2: String? = null,
  @param:Json(name = "city")
  val city: String? = null,
  @param:Json(name = "zipCode")
  val zipCode: String? = null,
  @param:Json(name = "codeCountry")
  val codeCountry: String? = null,
)
