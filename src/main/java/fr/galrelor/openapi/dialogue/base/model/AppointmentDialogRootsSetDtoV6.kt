/*
 * Holds one dialogue root as it is read from or written to JSON: product, user, patient, specialty
 * and status references, names, and creation and last-message times, plus optional doctor,
 * operator, prescription, consultation-reason and appointment details. It carries no logic, and
 * values are handed to callers as Moshi decodes them. UUID and OffsetDateTime fields need adapters
 * registered on the Moshi instance, because Moshi has none for these types built in.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi code generation builds the adapter at compile time. Decoding fails if any field without a
 * default is missing or null. Nullable fields fall back to null when absent. The JSON key
 * "refDialogueRoot_User" maps to refDialogueRootUser.
 */
@JsonClass(generateAdapter = true)
data class AppointmentDialogRootsSetDtoV6(
  @Json(name = "refProduct") val refProduct: UUID,
  @Json(name = "refUserProduct") val refUserProduct: UUID,
  @Json(name = "idDialogueRoot") val idDialogueRoot: Int,
  @Json(name = "codeDialogueType") val codeDialogueType: String,
  @Json(name = "refUser") val refUser: UUID,
  @Json(name = "refUniverse") val refUniverse: UUID,
  @Json(name = "refPatient") val refPatient: UUID,
  @Json(name = "refPatientfile") val refPatientfile: UUID,
  @Json(name = "userLastname") val userLastname: String,
  @Json(name = "userFirstname") val userFirstname: String,
  @Json(name = "patientLastname") val patientLastname: String,
  @Json(name = "patientFirstname") val patientFirstname: String,
  @Json(name = "refOffer") val refOffer: Int,
  @Json(name = "refSpecialty") val refSpecialty: UUID,
  @Json(name = "codeSpecialty") val codeSpecialty: String,
  @Json(name = "subject") val subject: String,
  @Json(name = "dateCreation") val dateCreation: OffsetDateTime,
  @Json(name = "dateLastMessage") val dateLastMessage: OffsetDateTime,
  @Json(name = "isReadByUser") val isReadByUser: Boolean,
  @Json(name = "codeDialogueRootStatus") val codeDialogueRootStatus: String,
  @Json(name = "teleconsultationConsent") val teleconsultationConsent: Boolean,
  @Json(name = "refOrganizationConfig") val refOrganizationConfig: UUID,
  @Json(name = "offerLabel") val offerLabel: String? = null,
  @Json(name = "refDoctor") val refDoctor: UUID? = null,
  @Json(name = "doctorLastname") val doctorLastname: String? = null,
  @Json(name = "doctorFirstname") val doctorFirstname: String? = null,
  @Json(name = "doctorTitle") val doctorTitle: String? = null,
  @Json(name = "refOperator") val refOperator: UUID? = null,
  @Json(name = "withPrescription") val withPrescription: Boolean? = null,
  @Json(name = "refDialogueRoot_User") val refDialogueRootUser: UUID? = null,
  @Json(name = "shortMessage") val shortMessage: String? = null,
  @Json(name = "dateAppointment") val dateAppointment: OffsetDateTime? = null,
  @Json(name = "appointment") val appointment: ShortAppointmentDto? = null,
  @Json(name = "refConsultationReason") val refConsultationReason: Int? = null,
  @Json(name = "consultationReasonLabel") val consultationReasonLabel: String? = null
)
