/*
 * Sick note payload nested in the doctor dialogue body. Duration, the three boolean flags and the
 * consultation reason are required, while deathDate is optional and defaults to null when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class AddSickNoteDto(
    @Json(name = "duration")
    val duration: Int,

    @Json(name = "isLongTermIllness")
    val isLongTermIllness: Boolean,

    @Json(name = "isResultingFromPregnancy")
    val isResultingFromPregnancy: Boolean,

    @Json(name = "isFreeExitAuthorized")
    val isFreeExitAuthorized: Boolean,

    @Json(name = "consultationReasonId")
    val consultationReasonId: Int,

    @Json(name = "deathDate")
    val deathDate: OffsetDateTime? = null,
)
