/*
 * Holds a confirmed work accident's organization number, date and accident number; all three are
 * required, and Moshi generates the JSON adapter.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmedWorkAccidentDto(
		@Json(name = "organizationNumber") val organizationNumber: String,
		@Json(name = "workAccidentDate") val workAccidentDate: LocalDate,
		@Json(name = "accidentNumber") val accidentNumber: String
)
