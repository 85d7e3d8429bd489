/*
 * Holds six required values (two ids, a duration and three Boolean flags) plus an optional
 * OffsetDateTime deathDate, read and written by a generated Moshi adapter.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON names equal the property names, and only deathDate may be omitted.
 */
@JsonClass(generateAdapter = true)
public data class GenerateSickNoteRawFileDto(
    @Json(name = "dialogueRootId") public val dialogueRootId: Int,
    @Json(name = "duration") public val duration: Int,
    @Json(name = "isLongTermIllness") public val isLongTermIllness: Boolean,
    @Json(name = "isResultingFromPregnancy") public val isResultingFromPregnancy: Boolean,
    @Json(name = "isFreeExitAuthorized") public val isFreeExitAuthorized: Boolean,
    @Json(name = "consultationReasonId") public val consultationReasonId: Int,
    @Json(name = "deathDate") public val deathDate: OffsetDateTime? = null,
)
