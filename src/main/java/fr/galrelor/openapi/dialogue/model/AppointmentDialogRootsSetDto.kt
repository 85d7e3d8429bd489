/*
 * Carries one appointment dialogue root as an immutable value read from or written to JSON by
 * Moshi. It holds identifiers for the user, universe, patient, patient file, specialty and
 * organization config, plus names, subject, timestamps, read and status flags, and consent.
 * Doctor, operator, prescription, appointment and consultation-reason details are nullable.
 * Behaviour comes only from the data class and the generated adapter: there are no methods, no
 * shared state and no required call order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The generated adapter maps each JSON key in the Json annotations to its property, including
 * "refDialogueRoot_User" to refDialogueRootUser. A missing key or explicit null for any non-null
 * property makes parsing fail, while an absent nullable key falls back to its null default. UUID
 * and OffsetDateTime have no built-in Moshi adapters, so the Moshi instance must have adapters for
 * them before this class can be parsed. ShortAppointmentDto is parsed through its own adapter.
 */
@JsonClass(generateAdapter = true)
data class AppointmentDialogRootsSetDto (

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

    @Json(name = "refSpecialty")
    val refSpecialty: UUID,

    @Json(name = "codeSpecialty")
    val codeSpecialty: String,

    @Json(name = "subject")
    val subject: String,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "dateLastMessage")
    val dateLastMessage: OffsetDateTime,

    @Json(name = "isReadByUser")
    val isReadByUser: Boolean,

    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: String,

    @Json(name = "teleconsultationConsent")
    val teleconsultationConsent: Boolean,

    @Json(name = "refOrganizationConfig")
    val refOrganizationConfig: UUID,

    // Optional field
    @Json(name = "relatedPersonFirstname")
    val relatedPersonFirstname: String? = null,

    // Optional field
    @Json(name = "offerLabel")
    val offerLabel: String? = null,

    // Optional field
    @Json(name = "refDoctor")
    val refDoctor: UUID? = null,

    // Optional field
    @Json(name = "practitionerId")
    val practitionerId: String? = null,

    // Optional field
    @Json(name = "doctorLastname")
    val doctorLastname: String? = null,

    // Optional field
    @Json(name = "doctorFirstname")
    val doctorFirstname: String? = null,

    // Optional field
    @Json(name = "doctorTitle")
    val doctorTitle: String? = null,

    // Optional field
    @Json(name = "refOperator")
    val refOperator: UUID? = null,

    // Optional field
    @Json(name = "withPrescription")
    val withPrescription: Boolean? = null,

    // Optional field
    @Json(name = "refDialogueRoot_User")
    val refDialogueRootUser: UUID? = null,

    // Optional field
    @Json(name = "dateAppointment")
    val dateAppointment: OffsetDateTime? = null,

    // Optional field
    @Json(name = "appointment")
    val appointment: ShortAppointmentDto? = null,

    // Optional field
    @Json(name = "refConsultationReason")
    val refConsultationReason: Int? = null,

    // Optional field
    @Json(name = "consultationReasonLabel")
    val consultationReasonLabel: String? = null,

    // Optional field
    @Json(name = "firstMessage")
    val firstMessage: String? = null

)
