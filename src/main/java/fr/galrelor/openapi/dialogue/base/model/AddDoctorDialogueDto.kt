/*
 * Request body for adding a doctor's entry to a dialogue, mapped to JSON by name. The first three
 * fields are required, and the five nullable ones default to null when omitted.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class AddDoctorDialogueDto(
    @Json(name = "refDialogueRoot")
    val refDialogueRoot: Int,

    @Json(name = "source")
    val source: String,

    @Json(name = "time")
    val time: Int,

    @Json(name = "refAdvice")
    val refAdvice: Int? = null,

    @Json(name = "refForm")
    val refForm: Int? = null,

    @Json(name = "sickNote")
    val sickNote: AddSickNoteDto? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "files")
    val files: List<File>? = null,
)
