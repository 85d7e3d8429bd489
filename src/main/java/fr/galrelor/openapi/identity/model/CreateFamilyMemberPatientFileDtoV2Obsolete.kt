/*
 * Carries the data for creating a family member's patient file, with gender typed as Genders and
 * each property bound to the JSON key of the same name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * gender and attestBeingParent are required, and the five other properties become null when their
 * key is absent.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberPatientFileDtoV2Obsolete(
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
