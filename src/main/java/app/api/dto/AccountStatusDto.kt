/*
 * Carries an account's optional status text together with its enabled and verified flags.
 */
package app.api.dto

class AccountStatusDto(
  val status: String?,
  val isEnabled: Boolean,
  val isVerified: Boolean,
)
