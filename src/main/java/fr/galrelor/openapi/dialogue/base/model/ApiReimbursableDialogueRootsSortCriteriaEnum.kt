/*
 * Lists ten sort criteria, an ascending and a descending form for each of five fields. Moshi's
 * built-in enum handling maps JSON strings through the @Json names, since no adapter is generated.
 * Each constant's value is the same text as its @Json name, so the JSON form and the toString form
 * always agree.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Possible sort criterion for reimbursable dialogues.
 * 
 * Values: PRACTITIONER_LASTNAME_ASC, PRACTITIONER_LASTNAME_DESC, PATIENT_LASTNAME_ASC, PATIENT_LASTNAME_DESC, DIALOGUEROOT_ID_ASC, DIALOGUEROOT_ID_DESC, REIMBURSEMENT_REQUEST_STATUS_ASC, REIMBURSEMENT_REQUEST_STATUS_DESC, APPOINTMENT_DATE_ASC, APPOINTMENT_DATE_DESC
 */
@JsonClass(generateAdapter = false)
public enum class ApiReimbursableDialogueRootsSortCriteriaEnum(public val value: String) { 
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
     * Returns the wire string, so string templates and concatenation produce the same text that
     * appears in JSON.
     */
    override public fun toString(): String = value

    /**
     * Empty, but it lets extension functions be declared on the enum's companion.
     */
    public companion object
}
