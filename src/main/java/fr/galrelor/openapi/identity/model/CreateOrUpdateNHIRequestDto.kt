/*
 * Holds the request body for creating or updating a patient's NHI data. The patient id and both
 * birth names are required. The birth place code and both used names default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrUpdateNHIRequestDto(
    @Json(name = "patientId")
    val patientId: String,
    @Json(name = "birthFirstName")
    val birthFirstName: String,
    @Json(name = "birthLastName")
    val birthLastName: String,
    @Json(name = "birthPlaceInseeCode")
    val birthPlaceInseeCode: String? = null,
    @Json(name = "usedFirstName")
    val usedFirstName: String? = null,
    @Json(name = "usedLastName")
    val usedLastName: String? = null,
)
