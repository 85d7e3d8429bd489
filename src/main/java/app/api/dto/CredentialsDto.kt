/*
 * Holds a user id, an access token string and optional AuthToken details, all three nullable.
 */
package app.api.dto

import app.auth.AuthToken

class CredentialsDto(
  val userId: String?,
  val accessToken: String?,
  val details: AuthToken?,
)
