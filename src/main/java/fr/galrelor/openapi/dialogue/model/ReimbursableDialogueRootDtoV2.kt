/*
 * Holds a dialogue root as a JSON model. dialogueRootId, reimbursementRequestStatus and updatable
 * are required and have no default, while the other eight fields, including a nullable list of
 * circumstances, default to null when absent. Each property maps to the JSON key named in its
 * @Json annotation.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootDtoV2(
    @Json(name = "dialogueRootId")
    val dialogueRootId: Int,
    @Json(name = "reimbursementRequestStatus")
    val reimbursementRequestStatus: ReimbursementRequestStatusDte,
    @Json(name = "updatable")
    val updatable: Boolean,
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "practitioner")
    val practitioner: ReimbursableDialogueRootPractitionerDto? = null,
    @Json(name = "healthCenterAddress")
    val healthCenterAddress: HealthCenterAddressDto? = null,
    @Json(name = "patient")
    val patient: ReimbursableDialogueRootPatientV2Dto? = null,
    @Json(name = "otherInfo")
    val otherInfo: ReimbursableDialogueRootOtherInfoDto? = null,
    @Json(name = "payments")
    val payments: ReimbursableDialogueRootPaymentsDto? = null,
    @Json(name = "insuranceCard")
    val insuranceCard: TransitiveInsuranceCardDto? = null,
    @Json(name = "patientCircumstances")
    val patientCircumstances: List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? = null,
)
