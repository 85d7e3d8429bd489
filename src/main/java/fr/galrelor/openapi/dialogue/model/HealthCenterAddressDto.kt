package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A DTO holding the address details of a health center
 */
@JsonClass(generateAdapter = true)
data class HealthCenterAddressDto(
  @Json(name = "finessNumber")
  val finessNumber: String? = null,
  @Json(name = "addressLine1")
  val addressLine1: String? = null,
  @Json(name = "addressLine2")
  val addressLine2: String? = null,
  @Json(name = "city")
  val city: String? = null,
  @Json(name = "zipCode")
  val zipCode: String? = null,
  @Json(name = "countryCode")
  val countryCode: String? = null,
  @Json(name = "healthArea")
  val healthArea: HealthAreaDto? = null
)
