/*
 * Holds one patient file as it travels as JSON, joined with a short summary of its user and,
 * optionally, of a parent user and that parent's file. Moshi reads and writes it field by field
 * under the listed JSON keys. Nine fields must always be present, and every other field may be
 * left out and then stays null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The generated adapter throws a JsonDataException when any non-null field without a default, such
 * as gender or numberOfSickNotes, is absent or null, while absent optional keys keep their null
 * defaults. Nothing here ties a flag like hasMedicatedAllergies to its text field, so either may
 * be set without the other.
 */
@JsonClass(generateAdapter = true)
data class PatientFileWithUserInfoDto(
    @Json(name = "userInfo")
    val userInfo: ShortUserDto,
    @Json(name = "idPatientFile")
    val idPatientFile: UUID,
    @Json(name = "refUser")
    val refUser: UUID,
    @Json(name = "userLastname")
    val userLastname: String,
    @Json(name = "userFirstname")
    val userFirstname: String,
    @Json(name = "gender")
    val gender: Genders,
    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatus,
    @Json(name = "numberOfSickNotes")
    val numberOfSickNotes: Int,
    @Json(name = "maxNumberOfSickNotes")
    val maxNumberOfSickNotes: Int,
    @Json(name = "userParent")
    val userParent: ShortUserDto? = null,
    @Json(name = "userParentPatientFile")
    val userParentPatientFile: PatientFileParentDto? = null,
    @Json(name = "bodyMassIndex")
    val bodyMassIndex: Double? = null,
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,
    @Json(name = "height")
    val height: Int? = null,
    @Json(name = "weight")
    val weight: Double? = null,
    @Json(name = "hasMedicalHistory")
    val hasMedicalHistory: Boolean? = null,
    @Json(name = "medicalHistory")
    val medicalHistory: String? = null,
    @Json(name = "familyHistory")
    val familyHistory: String? = null,
    @Json(name = "hasAdditionalInformations")
    val hasAdditionalInformations: Boolean? = null,
    @Json(name = "additionalInformations")
    val additionalInformations: String? = null,
    @Json(name = "hasJaldeNia")
    val hasJaldeNia: Boolean? = null,
    @Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: JaldeNiaDto? = null,
    @Json(name = "profession")
    val profession: String? = null,
    @Json(name = "hasMedicatedAllergies")
    val hasMedicatedAllergies: Boolean? = null,
    @Json(name = "medicatedAllergies")
    val medicatedAllergies: String? = null,
    @Json(name = "isSmoking")
    val isSmoking: Boolean? = null,
    @Json(name = "smoking")
    val smoking: Int? = null,
    @Json(name = "dateLastUpdate")
    val dateLastUpdate: OffsetDateTime? = null,
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null
)
