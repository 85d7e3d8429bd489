/*
 * Pairs an optional id and label with an optional AuthToken contact, and every field may be null.
 */
package app.api.dto

import app.auth.AuthToken

class ContactInfoDto(
  val id: String?,
  val label: String?,
  val contact: AuthToken?,
)
