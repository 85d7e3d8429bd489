/*
 * Holds a patient file summary for Moshi. The score, file id and gender are required; the eight
 * other properties are nullable and default to null when their key is absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PatientFileInfoDto(
    @Json(name = "patientFileScore") val patientFileScore: Int,
    @Json(name = "idPatientFile") val idPatientFile: UUID,
    @Json(name = "gender") val gender: Gender,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "weight") val weight: Double? = null,
    @Json(name = "medicalHistory") val medicalHistory: String? = null,
    @Json(name = "familyHistory") val familyHistory: String? = null,
    @Json(name = "additionalInformations") val additionalInformations: String? = null,
    @Json(name = "profession") val profession: String? = null,
    @Json(name = "medicatedAllergies") val medicatedAllergies: String? = null,
    @Json(name = "smoking") val smoking: Int? = null,
)
