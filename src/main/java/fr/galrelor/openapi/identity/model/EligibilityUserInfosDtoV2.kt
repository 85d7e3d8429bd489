/*
 * Version of the eligibility identity details where userCode is required alongside first and last
 * name, mapped by Moshi to same-named keys. The other four properties default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityUserInfosDtoV2(

    @Json(name = "userCode")
    val userCode: kotlin.String,

    @Json(name = "firstname")
    val firstname: kotlin.String,

    @Json(name = "lastname")
    val lastname: kotlin.String,

    @Json(name = "idUser")
    val idUser: java.util.UUID? = null,

    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime? = null,

    @Json(name = "idProduct")
    val idProduct: java.util.UUID? = null,

    @Json(name = "email")
    val email: kotlin.String? = null
) {


}
