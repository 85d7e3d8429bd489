package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Patient file description.
 *
 * @param idPatientFile Patient File unique identifier
 * @param refUser User reference in unique identifier format
 * @param userLastname Patient file owner lastname
 * @param userFirstname Patient file owner firstname
 * @param numberOfSickNotes Number of sick leave certificates available on the current files.
 * @param maxNumberOfSickNotes Maximum number of sick leave certificates that can be used on the current files.
 * @param patientId Identifier of the patient
 * @param birthdate User's date of birth
 * @param height User's height
 * @param weight User's weight
 * @param hasMedicalHistory States whether the patient has any medical history
 * @param medicalHistory Medical history of the user in free text
 * @param familyHistory User Family history
 * @param hasAdditionalInformations Indicates if the patient's file has additional informations
 * @param additionalInformations Additionnal informations of the patient's file in free text
 * @param hasJaldeNia Indicates if the patient has a referring doctor
 * @param profession User's profession
 * @param hasMedicatedAllergies User has medicated allergies
 * @param medicatedAllergies List of medicated allergies in free text
 * @param isSmoking Indicates if the patient is a smoker
 * @param smoking Indicates the quantity of cigarette the patient smokes
 * @param dateLastUpdate Date of the last update
 * @param socialSecurityNumber User's social security number
 */


@JsonClass(generateAdapter = true)
data class PatientFileDtoObsolete (

    @Json(name = "gender") val gender: Gender,

    /* Patient File unique identifier */
    @Json(name = "idPatientFile") val idPatientFile: java.util.UUID,

    /* User reference in unique identifier format */
    @Json(name = "refUser") val refUser: java.util.UUID,

    /* Patient file owner lastname */
    @Json(name = "userLastname") val userLastname: kotlin.String,

    /* Patient file owner firstname */
    @Json(name = "userFirstname") val userFirstname: kotlin.String,

    @Json(name = "socialSecurityNumberStatus") val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    /* Number of sick leave certificates available on the current files. */
    @Json(name = "numberOfSickNotes") val numberOfSickNotes: kotlin.Int,

    /* Maximum number of sick leave certificates that can be used on the current files. */
    @Json(name = "maxNumberOfSickNotes") val maxNumberOfSickNotes: kotlin.Int,

    /* Identifier of the patient */
    @Json(name = "patientId") val patientId: kotlin.String? = null,

    /* User's date of birth */
    @Json(name = "birthdate") val birthdate: java.time.OffsetDateTime? = null,

    /* User's height */
    @Json(name = "height") val height: kotlin.Int? = null,

    /* User's weight */
    @Json(name = "weight") val weight: kotlin.Double? = null,

    /* States whether the patient has any medical history */
    @Json(name = "hasMedicalHistory") val hasMedicalHistory: kotlin.Boolean? = null,

    /* Medical history of the user in free text */
    @Json(name = "medicalHistory") val medicalHistory: kotlin.String? = null,

    /* User Family history */
    @Json(name = "familyHistory") val familyHistory: kotlin.String? = null,

    /* Indicates if the patient's file has additional informations */
    @Json(name = "hasAdditionalInformations") val hasAdditionalInformations: kotlin.Boolean? = null,

    /* Additionnal informations of the patient's file in free text */
    @Json(name = "additionalInformations") val additionalInformations: kotlin.String? = null,

    /* Indicates if the patient has a referring doctor */
    @Json(name = "hasJaldeNia") val hasJaldeNia: kotlin.Boolean? = null,

    @Json(name = "jaldeNiaDetails") val jaldeNiaDetails: JaldeNiaDto? = null,

    /* User's profession */
    @Json(name = "profession") val profession: kotlin.String? = null,

    /* User has medicated allergies */
    @Json(name = "hasMedicatedAllergies") val hasMedicatedAllergies: kotlin.Boolean? = null,

    /* List of medicated allergies in free text */
    @Json(name = "medicatedAllergies") val medicatedAllergies: kotlin.String? = null,

    /* Indicates if the patient is a smoker */
    @Json(name = "isSmoking") val isSmoking: kotlin.Boolean? = null,

    /* Indicates the quantity of cigarette the patient smokes */
    @Json(name = "smoking") val smoking: kotlin.Int? = null,

    /* Date of the last update */
    @Json(name = "dateLastUpdate") val dateLastUpdate: java.time.OffsetDateTime? = null,

    /* User's social security number */
    @Json(name = "socialSecurityNumber") val socialSecurityNumber: kotlin.String? = null

)
