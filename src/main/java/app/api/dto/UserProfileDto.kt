package app.api.dto

import app.auth.AuthData
import java.time.OffsetDateTime
import java.util.Locale

/**
 * Only newsletter is required. Every other field may be null, including both phone countries.
 */
class UserProfileDto(
  val street: String?,
  val addressComplementary: String?,
  val birthdate: OffsetDateTime?,
  val city: String?,
  val country: String?,
  val email: AuthData?,
  val firstname: String?,
  val lastname: String?,
  val mobileNumber: String?,
  val mobileCountry: Locale?,
  val landlineNumber: String?,
  val landlineCountry: Locale?,
  val newsletter: Boolean,
  val postcode: String?,
)
