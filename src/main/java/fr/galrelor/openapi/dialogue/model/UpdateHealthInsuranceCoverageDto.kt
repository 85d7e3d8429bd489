/*
 * Update payload for health insurance coverage. socialSecurityNumberStatus is mandatory, while
 * socialSecurityNumber and thirdPartyPayerAuthorized are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateHealthInsuranceCoverageDto(
  @Json(name = "socialSecurityNumberStatus")
  public val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,
  @Json(name = "socialSecurityNumber")
  public val socialSecurityNumber: String? = null,
  @Json(name = "thirdPartyPayerAuthorized")
  public val thirdPartyPayerAuthorized: Boolean? = null,
)
