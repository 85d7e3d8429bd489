/*
 * Carries an update to a patient's personal details as a Moshi-mapped data class. idUser and
 * newsletter are required, while the name, address, birthdate and contact fields default to null
 * when absent from the JSON.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * generateAdapter = true has Moshi use a generated adapter for this class rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientPersonalInformationDto (

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "newsletter")
    val newsletter: kotlin.Boolean,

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
    val email: kotlin.String? = null

)
