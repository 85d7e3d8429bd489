/*
 * Holds the request body for creating a family member's patient file. Gender and the parent
 * attestation are required, and every other field defaults to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through CreateFamilyMemberPatientFileDtoV3JsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberPatientFileDtoV3(
    @Json(name = "gender")
    val gender: GendersDte,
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
    val medicatedAllergies: String? = null,
)
