/*
 * Holds a doctor record exchanged as JSON, with ten string properties stored under keys of the
 * same names.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any subset of the keys, even an empty
 * object, yields an instance; Moshi generates its adapter.
 */
@JsonClass(generateAdapter = true)
data class FullLifenDoctorV3(

    @Json(name = "lifenId")
    val lifenId: kotlin.String? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "fullAddress")
    val fullAddress: kotlin.String? = null,

    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "postalCode")
    val postalCode: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "rpps")
    val rpps: kotlin.String? = null,

    @Json(name = "displayLabel")
    val displayLabel: kotlin.String? = null

)
