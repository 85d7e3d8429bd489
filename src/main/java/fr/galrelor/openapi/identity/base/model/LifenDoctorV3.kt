/*
 * Carries six optional strings: lastName, firstName, postalCode, city, rpps and displayLabel. Each
 * defaults to null, so JSON may contain any subset of these keys, including none.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifenDoctorV3(

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "postalCode")
    val postalCode: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "rpps")
    val rpps: String? = null,

    @Json(name = "displayLabel")
    val displayLabel: String? = null
) {

}
