/*
 * Holds seven required yes/no flags about a patient's circumstances and an optional pregnancy
 * date, each under a JSON key of the same name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * The null default on pregnancyDate is why the paired adapter tracks that one key in a bit mask.
 */
@JsonClass(generateAdapter = true)
public data class CreatePatientCircumstancesDto(
    @Json(name = "freeMedicalCare") public val freeMedicalCare: Boolean,
    @Json(name = "attackVictim") public val attackVictim: Boolean,
    @Json(name = "solidarityHealthInsurance") public val solidarityHealthInsurance: Boolean,
    @Json(name = "exitSolidarityHealthInsurance") public val exitSolidarityHealthInsurance: Boolean,
    @Json(name = "statemedicalAssistance") public val statemedicalAssistance: Boolean,
    @Json(name = "workAccident") public val workAccident: Boolean,
    @Json(name = "longTermIllness") public val longTermIllness: Boolean,
    @Json(name = "pregnancyDate") public val pregnancyDate: LocalDate? = null,
)
