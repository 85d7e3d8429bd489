/*
 * Holds a patient's personal information as an immutable data class whose JSON names are fixed by
 * @Json, so renaming a Kotlin property leaves the wire format unchanged;
 * @JsonClass(generateAdapter = true) has Moshi generate an adapter for it.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * idUser, newsletter, identityValidationStatus and verifiedEmail have no defaults, so they must be
 * present and non-null in the JSON; the other eleven are nullable and default to null when their
 * names are absent.
 */
@JsonClass(generateAdapter = true)
data class PatientPersonalInformationDto(

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "newsletter")
    val newsletter: kotlin.Boolean,

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum,

    @Json(name = "verifiedEmail")
    val verifiedEmail: kotlin.Boolean,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "address1")
    val address1: kotlin.String? = null,

    @Json(name = "address2")
    val address2: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,
) {

}
