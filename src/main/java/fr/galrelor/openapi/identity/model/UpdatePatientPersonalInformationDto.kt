/*
 * Holds one patient's personal-information update for Moshi. The user id and newsletter flag are
 * always required, and every name, address, contact and birthdate field may be omitted, in which
 * case it defaults to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The paired adapter looks up the defaults constructor by these parameter types in this order, so
 * reordering or retyping parameters breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientPersonalInformationDto(

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "newsletter")
    val newsletter: Boolean,

    @Json(name = "lastname")
    val lastname: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "zipCode")
    val zipCode: String? = null,

    @Json(name = "codeCountry")
    val codeCountry: String? = null,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "email")
    val email: String? = null

)
