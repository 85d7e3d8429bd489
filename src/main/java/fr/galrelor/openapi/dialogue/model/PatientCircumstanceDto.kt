/*
 * Holds two required values, a PatientCircumstancesDte type and a double percentage, neither
 * nullable nor defaulted.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientCircumstanceDto (
    @Json(name = "type")
    val type: PatientCircumstancesDte,
    @Json(name = "chiCoveragePercentage")
    val chiCoveragePercentage: kotlin.Double
)
