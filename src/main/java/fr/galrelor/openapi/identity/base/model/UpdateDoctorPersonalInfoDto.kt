/*
 * Carries a doctor's personal-information update as an immutable value for Moshi. User id,
 * birthdate and email are required; the address, name and phone fields default to null and may be
 * left out of the JSON.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Code generation produces UpdateDoctorPersonalInfoDtoJsonAdapter from this constructor, so
 * changing parameter order or defaults changes the mask bits that adapter relies on.
 */
@JsonClass(generateAdapter = true)
data class UpdateDoctorPersonalInfoDto(

    @Json(name = "idUser")
    val idUser: java.util.UUID,

    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime,

    @Json(name = "email")
    val email: kotlin.String,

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

    @Json(name = "lastname")
    val lastname: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null
)
