package app.api.dto

import app.auth.AuthData
import java.time.OffsetDateTime
import java.util.Locale

/**
 * Only isVerified is required. Every other field may be null, including both locales.
 */
class UserProfileDto(
  val id: String?,
  val name: String?,
  val lastUpdated: OffsetDateTime?,
  val displayName: String?,
  val avatarUrl: String?,
  val email: AuthData?,
  val phone: String?,
  val address: String?,
  val city: String?,
  val locale: Locale?,
  val timeZoneId: String?,
  val fallbackLocale: Locale?,
  val isVerified: Boolean,
  val bio: String?,
)
