/*
 * Holds one reimbursable dialogue root as a Kotlin data class whose JSON names match its property
 * names. Four fields are required, and five optional ones default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true pairs this class with ReimbursableDialogueRootDtoJsonAdapter, whose
 * reflective constructor lookup depends on the parameter order below.
 */
@JsonClass(generateAdapter = true)
public data class ReimbursableDialogueRootDto(
    @Json(name = "dialogueRootId")
    val dialogueRootId: Int,
    @Json(name = "reimbursementRequestStatus")
    val reimbursementRequestStatus: ApiReimbursementRequestStatusEnum,
    @Json(name = "appointmentDate")
    val appointmentDate: OffsetDateTime,
    @Json(name = "channel")
    val channel: OfferChannels,
    @Json(name = "practitioner")
    val practitioner: ReimbursableDialogueRootPractitionerDto? = null,
    @Json(name = "healthCenterAddress")
    val healthCenterAddress: HealthCenterAddressDto? = null,
    @Json(name = "patient")
    val patient: ReimbursableDialogueRootPatientDto? = null,
    @Json(name = "specialtyCode")
    val specialtyCode: String? = null,
    @Json(name = "payerTypesTotalContribution")
    val payerTypesTotalContribution: ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null,
)
