/*
 * Summarises one reimbursable dialogue root with three required values (id, status and appointment
 * date) and five optional name strings that default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves the adapter by the class name with a JsonAdapter suffix, which here is
 * ReimbursableDialogueRootShortDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootShortDto(
    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,
    @Json(name = "reimbursementRequestStatus")
    val reimbursementRequestStatus: ReimbursementRequestStatusDte,
    @Json(name = "appointmentDate")
    val appointmentDate: java.time.OffsetDateTime,
    @Json(name = "practitionerTitle")
    val practitionerTitle: kotlin.String? = null,
    @Json(name = "practitionerLastName")
    val practitionerLastName: kotlin.String? = null,
    @Json(name = "practitionerFirstName")
    val practitionerFirstName: kotlin.String? = null,
    @Json(name = "patientFirstName")
    val patientFirstName: kotlin.String? = null,
    @Json(name = "patientLastName")
    val patientLastName: kotlin.String? = null
) {
}
