/*
 * Payer types serialized by their @Json names, each also exposed as value.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: CHI,EHI,PART,PAT,MDCompliance
 */
@JsonClass(generateAdapter = false)
public enum class PayerTypesEnum(
  public val value: String,
) {
  @Json(name = "CHI") CHI("CHI"),
  @Json(name = "EHI") EHI("EHI"),
  @Json(name = "PART") PART("PART"),
  @Json(name = "PAT") PAT("PAT"),
  /**
   * The constant name differs from its wire form, so code must use value, not name, to get
   * MDCompliance.
   */
  @Json(name = "MDCompliance") MD_COMPLIANCE("MDCompliance");

  public companion object {}
  override fun toString(): String = value
}
