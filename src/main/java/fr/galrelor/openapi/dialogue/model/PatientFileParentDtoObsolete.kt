/*
 * Same shape as PatientFileParentDto, except that gender uses the Gender type instead of Genders;
 * the other fields, their nullability and their null defaults are identical.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientFileParentDtoObsolete(
    @Json(name = "gender")
    val gender: Gender,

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
