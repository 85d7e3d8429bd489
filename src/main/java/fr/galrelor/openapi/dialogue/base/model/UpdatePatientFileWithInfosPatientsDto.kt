/*
 * Holds a patient-file update for JSON exchange. The two status fields are required. Every other
 * field is optional and defaults to null, so a partial update carries only what it sets.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdatePatientFileWithInfosPatientsDto(
    @Json(name = "socialSecurityNumberStatus") val socialSecurityNumberStatus: SocialSecurityNumberStatus,
    @Json(name = "jaldeNiaStatus") val jaldeNiaStatus: PatientsJaldeNiaStatus,
    @Json(name = "socialSecurityNumber") val socialSecurityNumber: kotlin.String? = null,
    @Json(name = "height") val height: kotlin.Int? = null,
    @Json(name = "weight") val weight: kotlin.Double? = null,
    @Json(name = "medicalHistory") val medicalHistory: kotlin.String? = null,
    @Json(name = "familyHistory") val familyHistory: kotlin.String? = null,
    @Json(name = "additionalInformations") val additionalInformations: kotlin.String? = null,
    @Json(name = "profession") val profession: kotlin.String? = null,
    @Json(name = "medicatedAllergies") val medicatedAllergies: kotlin.String? = null,
    @Json(name = "smoking") val smoking: kotlin.Int? = null,
    @Json(name = "sexe") val sexe: kotlin.Int? = null,
    @Json(name = "rpps") val rpps: kotlin.String? = null

) {

}
