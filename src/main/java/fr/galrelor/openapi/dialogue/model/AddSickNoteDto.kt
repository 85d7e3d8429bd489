/*
 * Holds a duration, three Boolean flags, a consultation reason id and an optional OffsetDateTime
 * deathDate that is null when absent. Setting generateAdapter = true makes Moshi use a generated
 * adapter class for it.
 */
package fr.galrelor.openapi.dialogue.model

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
    val deathDate: OffsetDateTime? = null
)
