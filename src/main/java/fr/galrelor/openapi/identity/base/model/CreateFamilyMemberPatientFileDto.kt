/*
 * Declares the patient file part of a family member request: gender and the parent attestation are
 * required, while the five measurement and medical text properties default to null when absent.
 */
package fr.galrelor.openapi.identity.base.model

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFamilyMemberPatientFileDto(

    @Json(name = "gender")
    val gender: Genders,

    @Json(name = "attestBeingParent")
    val attestBeingParent: Boolean,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "weight")
    val weight: Double? = null,

    @Json(name = "medicalHistory")
    val medicalHistory: String? = null,

    @Json(name = "additionalInformations")
    val additionalInformations: String? = null,

    @Json(name = "medicatedAllergies")
    val medicatedAllergies: String? = null


)
