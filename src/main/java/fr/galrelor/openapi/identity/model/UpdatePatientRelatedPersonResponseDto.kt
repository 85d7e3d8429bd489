/*
 * Holds the optional patientRelatedPersonId string, which is null when the JSON omits it.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePatientRelatedPersonResponseDto(

    @Json(name = "patientRelatedPersonId")
    val patientRelatedPersonId: String? = null

)
