/*
 * Identity details for an eligibility check, mapped by Moshi to JSON keys of the same names. First
 * and last name are required, and the other five properties default to null when absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityUserInfosDto(

    @Json(name = "firstname")
    val firstname: kotlin.String,

    @Json(name = "lastname")
    val lastname: kotlin.String,

    @Json(name = "idUser")
    val idUser: java.util.UUID? = null,

    @Json(name = "userCode")
    val userCode: kotlin.String? = null,

    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime? = null,

    @Json(name = "idProduct")
    val idProduct: java.util.UUID? = null,

    @Json(name = "email")
    val email: kotlin.String? = null
) {


}
