package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PatientsFamilyMember creation DTO
 *
 * @param patientFile linked patient file
 * @param socialSecurityNumberStatus social security number status
 * @param jaldeNiaStatus family doctor status
 * @param birthdate patient birthdate
 * @param socialSecurityNumber patient social security number
 * @param rpps patient RPPS
 * @param firstname patient firstname
 * @param lastname patient lastname
 */
@JsonClass(generateAdapter = true)
public data class CreateFamilyMemberDto(
  @Json(name = "patientFile")
  public val patientFile: CreateFamilyMemberPatientFileDto,
  @Json(name = "socialSecurityNumberStatus")
  public val socialSecurityNumberStatus: SocialSecurityNumberStatus,
  @Json(name = "jaldeNiaStatus")
  public val jaldeNiaStatus: PatientsJaldeNiaStatus,
  @Json(name = "birthdate")
  public val birthdate: OffsetDateTime,
  @Json(name = "socialSecurityNumber")
  public val socialSecurityNumber: String? = null,
  @Json(name = "rpps")
  public val rpps: String? = null,
  @Json(name = "firstname")
  public val firstname: String? = null,
  @Json(name = "lastname")
  public val lastname: String? = null,
)
