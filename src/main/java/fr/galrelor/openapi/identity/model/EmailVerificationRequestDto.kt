package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request payload for email verification operations.
 *
 * @property languageCode The language code sent with the request.
 * @property email The email address to verify.
 */
@JsonClass(generateAdapter = true)
data class EmailVerificationRequestDto(
  @Json(name = "languageCode") val languageCode: LanguagesCodes,
  @Json(name = "email") val email: String? = null,
)
