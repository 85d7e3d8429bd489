/*
 * Lists the sort orders a caller can ask for: practitioner last name, patient last name, dialogue
 * root id, reimbursement request status and appointment date, each ascending or descending.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Critères de tri
  *
 */

@JsonClass(generateAdapter = false)
enum class ApiReimbursableDialogueRootsSortCriteriaEnum(val value: kotlin.String) {

    @Json(name = "PRACTITIONER_LASTNAME_ASC") PRACTITIONER_LASTNAME_ASC("PRACTITIONER_LASTNAME_ASC"),
    @Json(name = "PRACTITIONER_LASTNAME_DESC") PRACTITIONER_LASTNAME_DESC("PRACTITIONER_LASTNAME_DESC"),
    @Json(name = "PATIENT_LASTNAME_ASC") PATIENT_LASTNAME_ASC("PATIENT_LASTNAME_ASC"),
    @Json(name = "PATIENT_LASTNAME_DESC") PATIENT_LASTNAME_DESC("PATIENT_LASTNAME_DESC"),
    @Json(name = "DIALOGUEROOT_ID_ASC") DIALOGUEROOT_ID_ASC("DIALOGUEROOT_ID_ASC"),
    @Json(name = "DIALOGUEROOT_ID_DESC") DIALOGUEROOT_ID_DESC("DIALOGUEROOT_ID_DESC"),
    @Json(name = "REIMBURSEMENT_REQUEST_STATUS_ASC") REIMBURSEMENT_REQUEST_STATUS_ASC("REIMBURSEMENT_REQUEST_STATUS_ASC"),
    @Json(name = "REIMBURSEMENT_REQUEST_STATUS_DESC") REIMBURSEMENT_REQUEST_STATUS_DESC("REIMBURSEMENT_REQUEST_STATUS_DESC"),
    @Json(name = "APPOINTMENT_DATE_ASC") APPOINTMENT_DATE_ASC("APPOINTMENT_DATE_ASC"),
    @Json(name = "APPOINTMENT_DATE_DESC") APPOINTMENT_DATE_DESC("APPOINTMENT_DATE_DESC");

    /**
     * The empty companion lets other code add extension functions on the enum type.
     */
    companion object {}

    /**
     * Returning value means string conversion gives the wire name.
     */
    override fun toString(): kotlin.String = value
}
