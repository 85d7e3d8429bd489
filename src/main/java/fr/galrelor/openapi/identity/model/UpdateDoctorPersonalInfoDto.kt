/*
 * Holds a doctor's personal address fields for an update. idUser is required and the five address
 * strings default to null, so JSON may leave any of them out.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class UpdateDoctorPersonalInfoDto(

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "address1")
    val address1: kotlin.String? = null,

    @Json(name = "address2")
    val address2: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    @Json(name = "codeCountry")
    val codeCountry: kotlin.String? = null

)
