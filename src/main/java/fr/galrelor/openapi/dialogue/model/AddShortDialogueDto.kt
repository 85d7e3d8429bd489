/*
 * Carries a dialogue root number, a patient file UUID, and an optional message and source, both of
 * which are null when absent from the JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AddShortDialogueDto(
    @Json(name = "refDialogueRoot")
    val refDialogueRoot: Int,
    @Json(name = "refPatientFile")
    val refPatientFile: UUID,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "source")
    val source: String? = null
)
