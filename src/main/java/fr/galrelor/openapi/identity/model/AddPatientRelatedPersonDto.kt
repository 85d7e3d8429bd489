/*
 * Holds four optional strings mapped to the JSON keys of the same names. Each defaults to null, so
 * any of them can be absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPatientRelatedPersonDto(
    @Json(name = "firstName") val firstName: String? = null,

    @Json(name = "lastName") val lastName: String? = null,

    @Json(name = "email") val email: String? = null,

    @Json(name = "relationTypeCode") val relationTypeCode: String? = null
)
