/*
 * Holds a patient circumstance type and its coverage percentage; both are required, and Moshi
 * generates the JSON adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CommonAccidentPatientCircumstanceDto(
    @Json(name = "type") public val type: PatientCircumstancesDte,
    @Json(name = "chiCoveragePercentage") public val chiCoveragePercentage: Double,
)
