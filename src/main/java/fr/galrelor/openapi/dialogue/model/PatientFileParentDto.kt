/*
 * Immutable Moshi model for a patient file's parent, where gender and social security number
 * status are required and profession, the jaldeNiaDetails object, social security number and
 * parentPatientId default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientFileParentDto(
    @Json(name = "gender")
    val gender: Genders,

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    @Json(name = "profession")
    val profession: String? = null,

    @Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: ParentJaldeNiaDto? = null,

    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null,

    @Json(name = "parentPatientId")
    val parentPatientId: String? = null
)
