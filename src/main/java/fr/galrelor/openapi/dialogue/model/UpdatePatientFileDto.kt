package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only sexe and jaldeNiaStatus are required, and sexe must be a non-null Int. Every other
 * field defaults to null when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientFileDto(
    @Json(name = "sexe") val sexe: Int,
    @Json(name = "jaldeNiaStatus") val jaldeNiaStatus: PatientsJaldeNiaStatusDte,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "weight") val weight: Double? = null,
    @Json(name = "medicalHistory") val medicalHistory: String? = null,
    @Json(name = "familyHistory") val familyHistory: String? = null,
    @Json(name = "additionalInformations") val additionalInformations: String? = null,
    @Json(name = "profession") val profession: String? = null,
    @Json(name = "medicatedAllergies") val medicatedAllergies: String? = null,
    @Json(name = "smoking") val smoking: Int? = null,
    @Json(name = "rpps") val rpps: String? = null
)
