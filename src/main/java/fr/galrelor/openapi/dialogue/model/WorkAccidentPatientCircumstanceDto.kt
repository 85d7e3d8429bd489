/*
 * Holds two non-null values, a PatientCircumstancesDte and a Double, read and written under the
 * JSON names "type" and "chiCoveragePercentage".
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WorkAccidentPatientCircumstanceDto(
  @Json(name = "type")
  public val type: PatientCircumstancesDte,
  @Json(name = "chiCoveragePercentage")
  public val chiCoveragePercentage: Double
)
