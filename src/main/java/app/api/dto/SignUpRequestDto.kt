/*
 * Sign-up payload where email is AuthData, birthDate and referralCode may be null, and both
 * consent choices are booleans.
 */
package app.api.dto

import app.auth.AuthData
import java.time.OffsetDateTime

class SignUpRequestDto(
  val email: AuthData,
  val acceptsMarketing: Boolean,
  val acceptsTerms: Boolean,
  val firstName: String,
  val lastName: String,
  val birthDate: OffsetDateTime?,
  val password: String,
  val mobileNumber: String,
  val referralCode: String?,
)
