/*
 * Request body for a short dialogue entry: a required root reference and patient file UUID, with
 * optional message and source.
 */
package fr.galrelor.openapi.dialogue.base.model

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
    val source: String? = null,
)
