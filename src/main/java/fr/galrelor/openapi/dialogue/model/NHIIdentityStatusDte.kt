/*
 * Lists the four identity statuses as an enum, and each one carries the exact string used in JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: TEMPORARY,RECOVERED,VALIDATED,QUALIFIED
 */
@JsonClass(generateAdapter = false)
public enum class NHIIdentityStatusDte(public val `value`: String) {
  @Json(name = "Temporary")
  TEMPORARY("Temporary"),
  @Json(name = "Recovered")
  RECOVERED("Recovered"),
  @Json(name = "Validated")
  VALIDATED("Validated"),
  @Json(name = "Qualified")
  QUALIFIED("Qualified");

  /**
   * Returns the JSON string, such as "Temporary", instead of the constant name.
   */
  public override fun toString(): String = value

  public companion object
}
