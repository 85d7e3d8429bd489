/*
 * Enum of three statuses whose JSON names and value strings are identical, decoded through Moshi's
 * standard enum handling.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Family doctor status
 *
 * Values: UNKNOWN,HAS_FAMILY_DOCTOR,DECLARED_NOT_HAVING_ONE
 */
@JsonClass(generateAdapter = false)
public enum class PatientsJaldeNiaStatusDte(
  public val value: String,
) {
  @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN"),
  @Json(name = "HAS_FAMILY_DOCTOR") HAS_FAMILY_DOCTOR("HAS_FAMILY_DOCTOR"),
  @Json(name = "DECLARED_NOT_HAVING_ONE") DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE");

  public companion object {}
  /**
   * Returns the wire string, so string formatting produces the JSON form.
   */
  override fun toString(): String = value
}
