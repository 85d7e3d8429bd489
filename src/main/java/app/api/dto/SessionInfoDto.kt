/*
 * As a data class, equality, hashing and copy cover all five session fields, and only userId may
 * be null.
 */
package app.api.dto

import app.auth.AuthToken

data class SessionInfoDto(
  val patientId: String,
  val tokenType: String,
  val accessToken: AuthToken,
  val userId: String?,
  val refreshToken: String,
)
