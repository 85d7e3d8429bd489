/*
 * Carries an update to a patient account as a Moshi-mapped data class. idUser and valid must
 * always be given, while the nested UpdateInfosPatientDto and every address, contact and identity
 * field default to null when left out. The @Json names match the property names, so the JSON keys
 * are the same as the Kotlin ones.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * generateAdapter = true makes Moshi use the companion UpdatePatientDtoJsonAdapter instead of
 * reflecting over the class.
 */
@JsonClass(generateAdapter = true)
data class UpdatePatientDto (

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "valid")
    val valid: kotlin.Boolean,

    @Json(name = "infosPatient")
    val infosPatient: UpdateInfosPatientDto? = null,

    @Json(name = "address1")
    val address1: kotlin.String? = null,

    @Json(name = "address2")
    val address2: kotlin.String? = null,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null,

    @Json(name = "notification")
    val notification: kotlin.String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    @Json(name = "title")
    val title: kotlin.String? = null

)
