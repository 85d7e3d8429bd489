/*
 * Carries one patient file together with summary data about its user as a JSON payload read and
 * written with Moshi. The first ten properties have no default and a non-null type, so every
 * payload must supply them. The rest default to null and may be left out. Each "has…" flag sits
 * beside the text or detail field it describes. Nothing in the class checks that the two agree,
 * nor that numberOfSickNotes stays within maxNumberOfSickNotes.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi codegen builds this class's adapter at compile time, so the
 * build needs the Moshi code generator set up. When the generated adapter reads a payload that
 * lacks a required key such as refUser, or sets it to null, it throws JsonDataException. It does
 * not build a partial object. Moshi has no built-in adapters for UUID or OffsetDateTime, so the
 * Moshi instance must register them. Without them, parsing the id and date fields fails.
 */
@JsonClass(generateAdapter = true)
data class PatientFileWithUserInfoDto (

    @Json(name = "userInfo")
    val userInfo: ShortUserDto,
    @Json(name = "sharedPatientId")
    val sharedPatientId: java.util.UUID,
    @Json(name = "idPatientFile")
    val idPatientFile: java.util.UUID,
    @Json(name = "refUser")
    val refUser: java.util.UUID,
    @Json(name = "userLastname")
    val userLastname: kotlin.String,
    @Json(name = "userFirstname")
    val userFirstname: kotlin.String,
    @Json(name = "gender")
    val gender: fr.galrelor.openapi.dialogue.model.Genders,
    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: fr.galrelor.openapi.dialogue.model.SocialSecurityNumberStatusDte,
    @Json(name = "numberOfSickNotes")
    val numberOfSickNotes: kotlin.Int,
    @Json(name = "maxNumberOfSickNotes")
    val maxNumberOfSickNotes: kotlin.Int,
    @Json(name = "userParent")
    val userParent: ShortUserDto? = null,
    @Json(name = "userParentPatientFile")
    val userParentPatientFile: fr.galrelor.openapi.dialogue.model.PatientFileParentDto? = null,
    @Json(name = "bodyMassIndex")
    val bodyMassIndex: kotlin.Double? = null,
    @Json(name = "patientId")
    val patientId: kotlin.String? = null,
    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime? = null,
    @Json(name = "height")
    val height: kotlin.Int? = null,
    @Json(name = "weight")
    val weight: kotlin.Double? = null,
    @Json(name = "hasMedicalHistory")
    val hasMedicalHistory: kotlin.Boolean? = null,
    @Json(name = "medicalHistory")
    val medicalHistory: kotlin.String? = null,
    @Json(name = "familyHistory")
    val familyHistory: kotlin.String? = null,
    @Json(name = "hasAdditionalInformations")
    val hasAdditionalInformations: kotlin.Boolean? = null,
    @Json(name = "additionalInformations")
    val additionalInformations: kotlin.String? = null,
    @Json(name = "hasJaldeNia")
    val hasJaldeNia: kotlin.Boolean? = null,
    @Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: fr.galrelor.openapi.dialogue.model.JaldeNiaDto? = null,
    @Json(name = "profession")
    val profession: kotlin.String? = null,
    @Json(name = "hasMedicatedAllergies")
    val hasMedicatedAllergies: kotlin.Boolean? = null,
    @Json(name = "medicatedAllergies")
    val medicatedAllergies: kotlin.String? = null,
    @Json(name = "isSmoking")
    val isSmoking: kotlin.Boolean? = null,
    @Json(name = "smoking")
    val smoking: kotlin.Int? = null,
    @Json(name = "dateLastUpdate")
    val dateLastUpdate: java.time.OffsetDateTime? = null,
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: kotlin.String? = null
)
