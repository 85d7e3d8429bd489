/*
 * Pairs a patient-circumstance type with a coverage percentage, and both are required when read
 * from JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PregnancyPatientCircumstanceDto(

    @Json(name = "type")
    val type: PatientCircumstancesDte,

    @Json(name = "chiCoveragePercentage")
    val chiCoveragePercentage: Double
)
