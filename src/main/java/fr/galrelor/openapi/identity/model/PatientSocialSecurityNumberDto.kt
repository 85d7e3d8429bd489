/*
 * Pairs a required social security number status with an optional number that defaults to null,
 * read and written through a Moshi-generated adapter.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientSocialSecurityNumberDto(
    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null
)
