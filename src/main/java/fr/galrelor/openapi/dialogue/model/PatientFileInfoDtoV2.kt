/*
 * Holds version-two patient file info: patientFileScore, idPatientFile and gender are required,
 * and the nine other fields, including the nested jaldeNiaDetails, are nullable and default to
 * null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * PatientFileInfoDtoV2JsonAdapter relies on this parameter order for its mask bits and its
 * constructor lookup.
 */
@JsonClass(generateAdapter = true)
data class PatientFileInfoDtoV2(
    @Json(name = "patientFileScore") val patientFileScore: Int,
    @Json(name = "idPatientFile") val idPatientFile: UUID,
    @Json(name = "gender") val gender: Genders,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "weight") val weight: Double? = null,
    @Json(name = "medicalHistory") val medicalHistory: String? = null,
    @Json(name = "familyHistory") val familyHistory: String? = null,
    @Json(name = "additionalInformations") val additionalInformations: String? = null,
    @Json(name = "profession") val profession: String? = null,
    @Json(name = "medicatedAllergies") val medicatedAllergies: String? = null,
    @Json(name = "smoking") val smoking: Int? = null,
    @Json(name = "jaldeNiaDetails") val jaldeNiaDetails: JaldeNiaDto? = null
)
