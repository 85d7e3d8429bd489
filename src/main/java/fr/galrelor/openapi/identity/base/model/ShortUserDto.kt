/*
 * Describes a user summary in which only idUser is required and every other field defaults to
 * null; Moshi generates its JSON adapter.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The parameter order here fixes both the mask bit positions and the reflective constructor
 * signature in ShortUserDtoJsonAdapter, so adding or moving a property changes both.
 */
@JsonClass(generateAdapter = true)
data class ShortUserDto(
  @Json(name = "idUser")
  val idUser: UUID,
  @Json(name = "firstname")
  val firstname: String? = null,
  @Json(name = "lastname")
  val lastname: String? = null,
  @Json(name = "birthdate")
  val birthdate: OffsetDateTime? = null,
  @Json(name = "phoneNumber")
  val phoneNumber: String? = null,
  @Json(name = "mobileNumber")
  val mobileNumber: String? = null,
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "address1")
  val address1: String? = null,
  @Json(name = "address2")
  val address2: String? = null,
  @Json(name = "city")
  val city: String? = null,
  @Json(name = "zipCode")
  val zipCode: String? = null,
  @Json(name = "codeCountry")
  val codeCountry: String? = null,
)
