package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * @param patientId Identifiant technique du patient (idPat)
 * @param refSpecialty Specialty de la demande
 * @param codeSpecialty Code métier de la specialty concerné par le cabinet . Pas forcément la specialité de celui sur lequel la demande a été envoyé.
 * @param subject Sujet du premier dialogue de la demande
 * @param dateLastMessage Date de dernier message (public ou informel) du dialogue
 * @param isReadByUser Indique si le dernier message a été lu par l&#39;utilisateur
 * @param practitionerId Identifiant technique du practicien (idProf)
 * @param refDialogueRootUser Identifiant technique du RDV
 * @param dateAppointment Date du RDV
 * @param refConsultationReason La référence à une raison de consultation prédéfinie (OPE_CONS_REASON)
 * @param consultationReasonLabel Libellé de la raison de consultation
 * @param firstMessage Contenu du premier message du dialogue
 */


@JsonClass(generateAdapter = true)
data class AppointmentDialogRootsSetForDoctorDto (
    @Json(name = "priorityLevelId")
    val priorityLevelId: PriorityLevelsEnum,
    @Json(name = "patientBirthDate")
    val patientBirthDate: OffsetDateTime,
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: Int,
    @Json(name = "codeDialogueType")
    val codeDialogueType: String,
    @Json(name = "refUser")
    val refUser: UUID,
    @Json(name = "refUniverse")
    val refUniverse: UUID,
    @Json(name = "refPatient")
    val refPatient: UUID,
    /* Identifiant technique du patient (idPat) */
    @Json(name = "patientId")
    val patientId: String,
    @Json(name = "refPatientfile")
    val refPatientfile: UUID,
    @Json(name = "userLastname")
    val userLastname: String,
    @Json(name = "userFirstname")
    val userFirstname: String,
    @Json(name = "patientLastname")
    val patientLastname: String,
    @Json(name = "patientFirstname")
    val patientFirstname: String,
    @Json(name = "refOffer")
    val refOffer: Int,
    /* Specialty de la demande */
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,
    /* Code métier de la specialty concerné par le cabinet . Pas forcément la specialité de celui sur lequel la demande a été envoyé. */
    @Json(name = "codeSpecialty")
    val codeSpecialty: String,
    /* Sujet du premier dialogue de la demande */
    @Json(name = "subject")
    val subject: String,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    /* Date de dernier message (public ou informel) du dialogue */
    @Json(name = "dateLastMessage")
    val dateLastMessage: OffsetDateTime,
    /* Indique si le dernier message a été lu par l'utilisateur */
    @Json(name = "isReadByUser")
    val isReadByUser: Boolean,
    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: String,
    @Json(name = "teleconsultationConsent")
    val teleconsultationConsent: Boolean,
    @Json(name = "refOrganizationConfig")
    val refOrganizationConfig: UUID,
    @Json(name = "codeProduct")
    val codeProduct: String? = null,
    @Json(name = "relatedPersonFirstname")
    val relatedPersonFirstname: String? = null,
    @Json(name = "offerLabel")
    val offerLabel: String? = null,
    @Json(name = "refDoctor")
    val refDoctor: UUID? = null,
    /* Identifiant technique du practicien (idProf) */
    @Json(name = "practitionerId")
    val practitionerId: String? = null,
    @Json(name = "doctorLastname")
    val doctorLastname: String? = null,
    @Json(name = "doctorFirstname")
    val doctorFirstname: String? = null,
    @Json(name = "doctorTitle")
    val doctorTitle: String? = null,
    @Json(name = "refOperator")
    val refOperator: UUID? = null,
    @Json(name = "withPrescription")
    val withPrescription: Boolean? = null,
    /* Identifiant technique du RDV */
    @Json(name = "refDialogueRoot_User")
    val refDialogueRootUser: UUID? = null,
    /* Date du RDV */
    @Json(name = "dateAppointment")
    val dateAppointment: OffsetDateTime? = null,
    @Json(name = "appointment")
    val appointment: ShortAppointmentDto? = null,
    /* La référence à une raison de consultation prédéfinie (OPE_CONS_REASON) */
    @Json(name = "refConsultationReason")
    val refConsultationReason: Int? = null,
    /* Libellé de la raison de consultation */
    @Json(name = "consultationReasonLabel")
    val consultationReasonLabel: String? = null,
    /* Contenu du premier message du dialogue */
    @Json(name = "firstMessage")
    val firstMessage: String? = null
)
