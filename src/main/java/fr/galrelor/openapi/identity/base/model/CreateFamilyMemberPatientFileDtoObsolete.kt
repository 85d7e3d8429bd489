package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param gender Gender of the patient
 * @param attestBeingParent Attestation of being the parent
 * @param height Height of the patient
 * @param weight Weight of the patient
 * @param medicalHistory Medical history of the patient
 * @param additionalInformations Additional informations about the patient
 * @param medicatedAllergies Medicated allergies of the patient
 */


@JsonClass(generateAdapter = true)
data class CreateFamilyMemberPatientFileDtoObsolete (

    /* Gender of the patient */
    @Json(name = "gender")
    val gender: Gender,

    /* Attestation of being the parent */
    @Json(name = "attestBeingParent")
    val attestBeingParent: Boolean,

    /* Height of the patient */
    @Json(name = "height")
    val height: Int? = null,

    /* Weight of the patient */
    @Json(name = "weight")
    val weight: Double? = null,

    /* Medical history of the patient */
    @Json(name = "medicalHistory")
    val medicalHistory: String? = null,

    /* Additional informations about the patient */
    @Json(name = "additionalInformations")
    val additionalInformations: String? = null,

    /* Medicated allergies of the patient */
    @Json(name = "medicatedAllergies")
    val medicatedAllergies: String? = null

)
