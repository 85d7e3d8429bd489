package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

   /**
 * Master data for the part between Appointment and Dialogs.
 *
 * @param subject Subject
 * @param dateCreation Creation date
 * @param dateLastMessage Date of last changed part in dialogue
 * @param isReadByUser Does user have seen last message ?
 * @param teleconsultationConsent Is the consultation allowed to switch to teleconsultation
 */
  @JsonClass(generateAdapter = true)

data class AppointmentDialogRootsSetForDoctorDtoObsolete (
    @Json(name = "priorityLevelId")
    val priorityLevelId: PriorityLevelsEnum,
    @Json(name = "patientBirthDate")
    val patientBirthDate: java.time.OffsetDateTime,
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,
    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String,
    @Json(name = "refUser")
    val refUser: java.util.UUID,
    @Json(name = "refUniverse")
    val refUniverse: java.util.UUID,
    @Json(name = "refPatient")
    val refPatient: java.util.UUID,
    @Json(name = "refPatientfile")
    val refPatientfile: java.util.UUID,
    @Json(name = "userLastname")
    val userLastname: kotlin.String,
    @Json(name = "userFirstname")
    val userFirstname: kotlin.String,
    @Json(name = "patientLastname")
    val patientLastname: kotlin.String,
    @Json(name = "patientFirstname")
    val patientFirstname: kotlin.String,
    @Json(name = "refOffer")
    val refOffer: kotlin.Int,
    @Json(name = "refSpecialty")
    val refSpecialty: java.util.UUID,
    @Json(name = "codeSpecialty")
    val codeSpecialty: kotlin.String,
/* Subject */
    @Json(name = "subject")
    val subject: kotlin.String,
/* Creation date */
    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,
/* Date of last changed part in dialogue */
    @Json(name = "dateLastMessage")
    val dateLastMessage: java.time.OffsetDateTime,
/* Does user have seen last message ? */
    @Json(name = "isReadByUser")
    val isReadByUser: kotlin.Boolean,
    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: kotlin.String,
/* Is the consultation allowed to switch to teleconsultation */
    @Json(name = "teleconsultationConsent")
    val teleconsultationConsent: kotlin.Boolean,
    @Json(name = "refOrganizationConfig")
    val refOrganizationConfig: java.util.UUID,
    @Json(name = "codeProduct")
    val codeProduct: kotlin.String? = null,
    @Json(name = "relatedPersonFirstname")
    val relatedPersonFirstname: kotlin.String? = null,
    @Json(name = "offerLabel")
    val offerLabel: kotlin.String? = null,
    @Json(name = "refDoctor")
    val refDoctor: java.util.UUID? = null,
    @Json(name = "doctorLastname")
    val doctorLastname: kotlin.String? = null,
    @Json(name = "doctorFirstname")
    val doctorFirstname: kotlin.String? = null,
    @Json(name = "doctorTitle")
    val doctorTitle: kotlin.String? = null,
    @Json(name = "refOperator")
    val refOperator: java.util.UUID? = null,
    @Json(name = "withPrescription")
    val withPrescription: kotlin.Boolean? = null,
    @Json(name = "refDialogueRoot_User")
    val refDialogueRootUser: java.util.UUID? = null,
    @Json(name = "shortMessage")
    val shortMessage: kotlin.String? = null,
    @Json(name = "dateAppointment")
    val dateAppointment: java.time.OffsetDateTime? = null,
    @Json(name = "appointment")
    val appointment: ShortAppointmentDto? = null,
    @Json(name = "refConsultationReason")
    val refConsultationReason: kotlin.Int? = null,
    @Json(name = "consultationReasonLabel")
    val consultationReasonLabel: kotlin.String? = null
)
