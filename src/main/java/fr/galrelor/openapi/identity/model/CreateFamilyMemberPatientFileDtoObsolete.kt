/*
 * Carries the data for creating a family member's patient file, with each property bound to the
 * JSON key of the same name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only gender and attestBeingParent have no default, and the other five properties become null
 * when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberPatientFileDtoObsolete(
    @Json(name = "gender")
    val gender: Gender,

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
