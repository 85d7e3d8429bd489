package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PatientFileDto(
    /* Guid of the patient file */
    @Json(name = "idPatientFile")
    val idPatientFile: UUID,
    /* Guid of the patient */
    @Json(name = "refUser")
    val refUser: UUID,
    /* Last name of the patient */
    @Json(name = "userLastname")
    val userLastname: String,
    /* First name of the patient */
    @Json(name = "userFirstname")
    val userFirstname: String,
    /* Gender of the patient */
    @Json(name = "gender")
    val gender: Genders,
    /* Social security number situation of the patient */
    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatus,
    /* Number of sickNotes created */
    @Json(name = "numberOfSickNotes")
    val numberOfSickNotes: Int,
    /* Max number of sickNotes allowed */
    @Json(name = "maxNumberOfSickNotes")
    val maxNumberOfSickNotes: Int,
    /* Birthdate of the patient */
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,
    /* Height of the patient */
    @Json(name = "height")
    val height: Int? = null,
    /* Weight of the patient */
    @Json(name = "weight")
    val weight: Double? = null,
    /* true if patient has medical history */
    @Json(name = "hasMedicalHistory")
    val hasMedicalHistory: Boolean? = null,
    /* Medical history of the patient */
    @Json(name = "medicalHistory")
    val medicalHistory: String? = null,
    /* Medical history of the family */
    @Json(name = "familyHistory")
    val familyHistory: String? = null,
    /* true if patient has additional informations */
    @Json(name = "hasAdditionalInformations")
    val hasAdditionalInformations: Boolean? = null,
    /* Additional informations about the patient */
    @Json(name = "additionalInformations")
    val additionalInformations: String? = null,
    /* true if patient has family doctor */
    @Json(name = "hasJaldeNia")
    val hasJaldeNia: Boolean? = null,
    @Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: JaldeNiaDto? = null,
    /* Patient's profession */
    @Json(name = "profession")
    val profession: String? = null,
    /* true if patient has medicated allergies */
    @Json(name = "hasMedicatedAllergies")
    val hasMedicatedAllergies: Boolean? = null,
    /* Details of patient's allergies */
    @Json(name = "medicatedAllergies")
    val medicatedAllergies: String? = null,
    /* true if patient smokes */
    @Json(name = "isSmoking")
    val isSmoking: Boolean? = null,
    @Json(name = "smoking")
    val smoking: Int? = null,
    /* Date of last update */
    @Json(name = "dateLastUpdate")
    val dateLastUpdate: OffsetDateTime? = null,
    /* Patient's social security number */
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null
)
