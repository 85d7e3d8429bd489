package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Family member user information for eligibility requests.
 *
 * @property firstname Family member's first name
 * @property lastname Family member's last name
 * @property birthdate Family member's date of birth
 * @property email Family member's email address
 */
@JsonClass(generateAdapter = true)
data class FamilyMemberEligibiltyUserInfosDto(
  @Json(name = "firstname") val firstname: String,
  @Json(name = "lastname") val lastname: String,
  @Json(name = "birthdate") val birthdate: OffsetDateTime,
  @Json(name = "email") val email: String,
)
