/*
 * Holds a single optional patientRelatedPersonId string, which is null when the key is absent from
 * the JSON.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPatientRelatedPersonResponseDto(
    @Json(name = "patientRelatedPersonId") val patientRelatedPersonId: String? = null
)
