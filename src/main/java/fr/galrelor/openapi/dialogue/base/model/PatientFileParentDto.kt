/*
 * Read-only Moshi-serialized record whose JSON keys match its property names; gender and
 * socialSecurityNumberStatus must be supplied, while profession, jaldeNiaDetails and
 * socialSecurityNumber default to null, so JSON that omits them still builds an instance.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PatientFileParentDto(
  @Json(name = "gender")
  public val gender: Genders,
  @Json(name = "socialSecurityNumberStatus")
  public val socialSecurityNumberStatus: SocialSecurityNumberStatus,
  @Json(name = "profession")
  public val profession: String? = null,
  @Json(name = "jaldeNiaDetails")
  public val jaldeNiaDetails: ParentJaldeNiaDto? = null,
  @Json(name = "socialSecurityNumber")
  public val socialSecurityNumber: String? = null,
)
