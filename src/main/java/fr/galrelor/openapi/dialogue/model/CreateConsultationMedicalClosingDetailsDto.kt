/*
 * Holds a consultation's medical closing details as an immutable value, with each JSON name given
 * explicitly through @Json. The first seven properties are required and the last five default to
 * null, so a decoder must track which optional keys were present and fall back to the defaults for
 * the rest.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi resolves this type to the adapter class named after it,
 * CreateConsultationMedicalClosingDetailsDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CreateConsultationMedicalClosingDetailsDto(
    @Json(name = "isRelatedToLongTermIllness")
    val isRelatedToLongTermIllness: Boolean,
    @Json(name = "hasStateMedicalAssistance")
    val hasStateMedicalAssistance: Boolean,
    @Json(name = "medicalActType")
    val medicalActType: MedicalActTypesDte,
    @Json(name = "declaredCoefficient")
    val declaredCoefficient: Double,
    @Json(name = "physicalConsultationRequired")
    val physicalConsultationRequired: Boolean,
    @Json(name = "medicalActPerformed")
    val medicalActPerformed: Boolean,
    @Json(name = "medicalObservations")
    val medicalObservations: String,
    @Json(name = "workAccident")
    val workAccident: ConfirmedWorkAccidentDto? = null,
    @Json(name = "commonAccident")
    val commonAccident: ConfirmedCommonAccidentDto? = null,
    @Json(name = "appointmentKept")
    val appointmentKept: Boolean? = null,
    @Json(name = "consultationReasonId")
    val consultationReasonId: Int? = null,
    @Json(name = "practitionerApprovedSmrUpload")
    val practitionerApprovedSmrUpload: Boolean? = null
)
