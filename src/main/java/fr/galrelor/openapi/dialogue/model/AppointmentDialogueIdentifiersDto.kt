package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Appointment dialogue's identifiers.
 *
 * @param dialogueId Dialogue identifier
 * @param dialogueRootId Dialogue root identifier
 * @param idUser User identifier
 * @param appointmentId Appointment identifier
 */

@JsonClass(generateAdapter = true)
data class AppointmentDialogueIdentifiersDto(

    @Json(name = "dialogueId")
    val dialogueId: java.util.UUID,

    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,

    @Json(name = "idUser")
    val idUser: java.util.UUID,

    @Json(name = "appointmentId")
    val appointmentId: java.util.UUID? = null
)
