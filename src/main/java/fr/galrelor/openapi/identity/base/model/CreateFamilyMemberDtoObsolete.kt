/*
 * Declares the older family member payload, in which only the two status properties and birthdate
 * are required and patientFile is optional.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime

import moshi.Json
import moshi.JsonClass

/**
 * Every optional property defaults to null, and the adapter's defaults constructor supplies that
 * null for properties absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CreateFamilyMemberDtoObsolete(

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatus,

    @Json(name = "jaldeNiaStatus")
    val jaldeNiaStatus: PatientsJaldeNiaStatus,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

    @Json(name = "patientFile")
    val patientFile: CreateFamilyMemberPatientFileDtoObsolete? = null,

    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null,

    @Json(name = "rpps")
    val rpps: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "lastname")
    val lastname: String? = null


)
