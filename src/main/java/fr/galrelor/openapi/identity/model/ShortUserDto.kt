/*
 * Holds a user summary in which only idUser is required; the eleven other properties default to
 * null, so a JSON object may omit any of them. With generateAdapter = true, Moshi uses the
 * generated ShortUserDtoJsonAdapter, whose bit mask tells the constructor which of these defaults
 * to apply.
 */
package fr.galrelor.openapi.identity.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ShortUserDto(

    @Json(
        name = "idUser"
    ) val idUser: UUID,
    @Json(
        name = "firstname"
    ) val firstname: String? =
        null,
    @Json(
        name = "lastname"
    ) val lastname: String? =
        null,
    @Json(
        name = "birthdate"
    ) val birthdate: OffsetDateTime? =
        null,
    @Json(
        name = "phoneNumber"
    ) val phoneNumber: String? =
        null,
    @Json(
        name = "mobileNumber"
    ) val mobileNumber: String? =
        null,
    @Json(
        name = "email"
    ) val email: String? =
        null,
    @Json(
        name = "address1"
    ) val address1: String? =
        null,
    @Json(
        name = "address2"
    ) val address2: String? =
        null,
    @Json(
        name = "city"
    ) val city: String? =
        null,
    @Json(
        name = "zipCode"
    ) val zipCode: String? =
        null,
    @Json(
        name = "codeCountry"
    ) val codeCountry: String? =
        null
    )
