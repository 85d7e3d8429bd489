/*
 * Holds one dialogue entry as an immutable value that Moshi reads from and writes to JSON, using
 * the name in each @Json annotation.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this annotation Moshi uses a dedicated adapter. When parsing, only refOperator and source
 * may be absent, in which case they take null; every other property must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class DialogueDto(

    @Json(name = "idDialogue")
    val idDialogue: UUID,

    @Json(name = "refDialogueRoot")
    val refDialogueRoot: Int,

    @Json(name = "refUser")
    val refUser: UUID,

    @Json(name = "userLastname")
    val userLastname: String,

    @Json(name = "userFirstname")
    val userFirstname: String,

    @Json(name = "refSpecialty")
    val refSpecialty: UUID,

    @Json(name = "codeSpecialty")
    val codeSpecialty: String,

    @Json(name = "message")
    val message: String,

    @Json(name = "codeDialogueAction")
    val codeDialogueAction: String,

    @Json(name = "codeDialogueType")
    val codeDialogueType: String,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "timeSpent")
    val timeSpent: Int,

    @Json(name = "refOperator")
    val refOperator: UUID? = null,

    @Json(name = "source")
    val source: String? = null

)
