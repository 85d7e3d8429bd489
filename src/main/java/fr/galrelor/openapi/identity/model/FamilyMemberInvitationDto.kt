package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for family member invitation requests.
 */
@JsonClass(generateAdapter = true)
data class FamilyMemberInvitationDto(
  @Json(name = "email") val email: String,
  @Json(name = "firstname") val firstname: String,
  @Json(name = "lastname") val lastname: String,
  @Json(name = "birthdate") val birthdate: OffsetDateTime,
  @Json(name = "userCode") val userCode: String? = null,
)
