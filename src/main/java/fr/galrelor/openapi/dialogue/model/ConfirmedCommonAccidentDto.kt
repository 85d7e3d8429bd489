/*
 * Holds a confirmed common accident's date and whether a third party caused it; both fields are
 * required in JSON.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmedCommonAccidentDto(
		@Json(name = "accidentDate") val accidentDate: LocalDate,
		@Json(name = "causedByThirdParty") val causedByThirdParty: Boolean
)
