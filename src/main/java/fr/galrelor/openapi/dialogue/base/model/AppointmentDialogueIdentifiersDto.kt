package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import moshi.Json
import moshi.JsonClass

/**
 * Identifiers of a dialogue linked to an appointment.
 *
 * @param dialogueId
 * @param dialogueRootId
 * @param idUser
 * @param appointmentId
 */
@JsonClass(generateAdapter = true)
data class AppointmentDialogueIdentifiersDto (

    @Json(name = "dialogueId")
    val dialogueId: UUID,

    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "appointmentId")
    val appointmentId: UUID? = null

)
