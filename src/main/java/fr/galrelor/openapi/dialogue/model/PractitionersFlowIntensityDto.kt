/*
 * Wraps one required flow intensity, LOW, MEDIUM or HIGH, exchanged as JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PractitionersFlowIntensityDto (

    @Json(name = "flowIntensity")
    val flowIntensity: PractitionersFlowIntensityTypesDte

)
