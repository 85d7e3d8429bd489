/*
 * Same shape and JSON keys as PatientFileParentDto, except that gender has type Gender; the two
 * required properties have no default, and the three nullable ones become null when their keys are
 * absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PatientFileParentDtoObsolete(
  @Json(name = "gender")
  public val gender: Gender,
  @Json(name = "socialSecurityNumberStatus")
  public val socialSecurityNumberStatus: SocialSecurityNumberStatus,
  @Json(name = "profession")
  public val profession: String? = null,
  @Json(name = "jaldeNiaDetails")
  public val jaldeNiaDetails: ParentJaldeNiaDto? = null,
  @Json(name = "socialSecurityNumber")
  public val socialSecurityNumber: String? = null,
)
