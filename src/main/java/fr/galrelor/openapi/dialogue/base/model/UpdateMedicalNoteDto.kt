package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

/**
 * @param note Le contenu de la note médicale
 */
@JsonClass(generateAdapter = true)
data class UpdateMedicalNoteDto (

    /* Le contenu de la note médicale */
    @Json(name = "note")
    val note: kotlin.String? = null

)
