package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The password change request
 *
 * @param oldPassword The old password
 * @param newPassword The new password
 */
@JsonClass(generateAdapter = true)
public data class ChangePasswordDto(
  /** The old password */
  @Json(name = "oldPassword")
  public val oldPassword: String,
  /** The new password */
  @Json(name = "newPassword")
  public val newPassword: String
)
