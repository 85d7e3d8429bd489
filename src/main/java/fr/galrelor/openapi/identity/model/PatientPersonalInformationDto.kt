/*
 * Holds a patient's personal information as a Moshi-serialized data class whose JSON keys are the
 * same as its property names.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi generates the adapter at build time. id, idUser, newsletter, identityValidationStatus and
 * verifiedEmail have no defaults and must appear non-null in the JSON, while the eleven other
 * fields default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class PatientPersonalInformationDto(
    @Json(name = "id") val id: Int,
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "newsletter") val newsletter: Boolean,
    @Json(name = "identityValidationStatus") val identityValidationStatus: IdentityValidationStatusEnum,
    @Json(name = "verifiedEmail") val verifiedEmail: Boolean,
    @Json(name = "lastname") val lastname: String? = null,
    @Json(name = "firstname") val firstname: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "codeCountry") val codeCountry: String? = null,
    @Json(name = "birthdate") val birthdate: OffsetDateTime? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "email") val email: String? = null,
)
