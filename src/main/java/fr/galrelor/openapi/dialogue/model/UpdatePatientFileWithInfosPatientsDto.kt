/*
 * Holds a patient-file update together with a social security number and its status, read from and
 * written to JSON by the adapter Moshi generates for it.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only socialSecurityNumberStatus and jaldeNiaStatus lack defaults, so they must appear in the
 * JSON; unlike UpdatePatientFileDto, sexe here is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientFileWithInfosPatientsDto(
    @Json(name = "socialSecurityNumberStatus") val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,
    @Json(name = "jaldeNiaStatus") val jaldeNiaStatus: PatientsJaldeNiaStatusDte,
    @Json(name = "socialSecurityNumber") val socialSecurityNumber: String? = null,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "weight") val weight: Double? = null,
    @Json(name = "medicalHistory") val medicalHistory: String? = null,
    @Json(name = "familyHistory") val familyHistory: String? = null,
    @Json(name = "additionalInformations") val additionalInformations: String? = null,
    @Json(name = "profession") val profession: String? = null,
    @Json(name = "medicatedAllergies") val medicatedAllergies: String? = null,
    @Json(name = "smoking") val smoking: Int? = null,
    @Json(name = "sexe") val sexe: Int? = null,
    @Json(name = "rpps") val rpps: String? = null
)
