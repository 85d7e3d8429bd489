package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Encapsulate the SocialSecurityNumber status : 'UNKNOWN', 'HAS_SSN', 'DECLARED_NOT_HAVING_ONE'
 */
@JsonClass(generateAdapter = false)
public enum class SocialSecurityNumberStatusDte(
  public val `value`: String,
) {
  @Json(name = "UNKNOWN")
  UNKNOWN("UNKNOWN"),
  @Json(name = "HAS_SSN")
  HAS_SSN("HAS_SSN"),
  @Json(name = "DECLARED_NOT_HAVING_ONE")
  DECLARED_NOT_HAVING_ONE("DECLARED_NOT_HAVING_ONE"),
  ;

  /**
   * Returns the serialized value instead of the enum constant name.
   */
  public override fun toString(): String = value

  public companion object
}
