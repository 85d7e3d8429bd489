package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 *
 * @param idAppointment uuid du Rendez-vous
 * @param startDate     date et heure du début du RDV
 * @param endDate       date et heure de fin du RDV
 * @param status        statut du RDV
 * @param refDialogueRoot référence du dialogue
 */
@JsonClass(generateAdapter = true)
data class ShortAppointmentDto (
    @Json(name = "idAppointment") val idAppointment: UUID,
    @Json(name = "startDate") val startDate: OffsetDateTime,
    @Json(name = "endDate") val endDate: OffsetDateTime,
    @Json(name = "status") val status: AppointmentStatus,
    @Json(name = "refDialogueRoot") val refDialogueRoot: Int
)
