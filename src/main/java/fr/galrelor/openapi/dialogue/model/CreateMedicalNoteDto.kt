/*
 * Holds the JSON body that creates a medical note: a required user UUID and optional note text
 * that defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreateMedicalNoteDto(

    @Json(name = "refUser")
    val refUser: UUID,

    @Json(name = "note")
    val note: kotlin.String? = null

)
