/*
 * Lists the identity validation states and pairs each one with its wire string, which Moshi's
 * built-in enum handling reads and writes through the @Json names.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identity validation status.
 *
 * Values: UNAUTHORIZED,VALIDATED,VALIDATION_IN_PROGRESS,UNKNOWN,REPORTED_BY_USER
 */

@JsonClass(generateAdapter = false)
public enum class IdentityValidationStatusEnum(
  public val `value`: kotlin.String,
) {
  @Json(name = "Unauthorized") UNAUTHORIZED("Unauthorized"),
  @Json(name = "Validated") VALIDATED("Validated"),
  @Json(name = "ValidationInProgress") VALIDATION_IN_PROGRESS("ValidationInProgress"),
  @Json(name = "Unknown") UNKNOWN("Unknown"),
  @Json(name = "ReportedByUser") REPORTED_BY_USER("ReportedByUser");

  /**
   * Returning the wire value makes string templates and logs show ValidationInProgress rather than
   * VALIDATION_IN_PROGRESS.
   */
  override fun toString(): kotlin.String = value

  public companion object {}
}
