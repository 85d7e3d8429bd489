/*
 * Carries one dialogue root for reimbursement, with each JSON key matching its property name. The
 * first four properties have no default, so they must be present in the input. The nullable nested
 * objects and specialtyCode become null when they are missing.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootDto(
    @Json(name = "dialogueRootId")
    val dialogueRootId: kotlin.Int,
    @Json(name = "reimbursementRequestStatus")
    val reimbursementRequestStatus: fr.galrelor.openapi.dialogue.model.ReimbursementRequestStatusDte,
    @Json(name = "appointmentDate")
    val appointmentDate: java.time.OffsetDateTime,
    @Json(name = "channel")
    val channel: fr.galrelor.openapi.dialogue.model.OfferChannels,
    @Json(name = "practitioner")
    val practitioner: fr.galrelor.openapi.dialogue.model.ReimbursableDialogueRootPractitionerDto? = null,
    @Json(name = "healthCenterAddress")
    val healthCenterAddress: fr.galrelor.openapi.dialogue.model.HealthCenterAddressDto? = null,
    @Json(name = "patient")
    val patient: fr.galrelor.openapi.dialogue.model.ReimbursableDialogueRootPatientDto? = null,
    @Json(name = "specialtyCode")
    val specialtyCode: kotlin.String? = null,
    @Json(name = "payerTypesTotalContribution")
    val payerTypesTotalContribution: fr.galrelor.openapi.dialogue.model.ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null
)
