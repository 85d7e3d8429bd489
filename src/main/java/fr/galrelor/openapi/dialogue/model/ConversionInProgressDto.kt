/*
 * Holds the two required values, an integer and a UUID, that its JSON adapter reads and writes.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversionInProgressDto(

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    @Json(name = "refPatientfile")
    val refPatientfile: UUID
)
