/*
 * Holds one history entry read from JSON. idDialogueRoot and createdOn are required and have no
 * defaults. The six other properties are nullable and default to null, so the adapter fills any
 * absent ones through the default-filling constructor.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatientDialogueRootHistoryDto (
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,
    @Json(name = "createdOn")
    val createdOn: java.time.OffsetDateTime,
    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String? = null,
    @Json(name = "refConsultationReason")
    val refConsultationReason: kotlin.Int? = null,
    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null,
    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: kotlin.String? = null,
    @Json(name = "medicalObservations")
    val medicalObservations: kotlin.String? = null,
    @Json(name = "practitionersDocuments")
    val practitionersDocuments: kotlin.collections.List<DialogueDocumentDto>? = null
)
