/*
 * Declares the data shape that PatientFileInfoDtoV2JsonAdapter reads and writes, with the @Json
 * names giving the JSON property keys.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID
import p7.Json
import p7.JsonClass

/**
 * Only patientFileScore, idPatientFile and gender lack defaults, so they are the properties the
 * adapter treats as required; the nine others default to null.
 */
@JsonClass(generateAdapter = true)
data class PatientFileInfoDtoV2 (
    @Json(name = "patientFileScore")
    val patientFileScore: Int,

    @Json(name = "idPatientFile")
    val idPatientFile: UUID,

    @Json(name = "gender")
    val gender: Genders,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "weight")
    val weight: Double? = null,

    @Json(name = "medicalHistory")
    val medicalHistory: String? = null,

    @Json(name = "familyHistory")
    val familyHistory: String? = null,

    @Json(name = "additionalInformations")
    val additionalInformations: String? = null,

    @Json(name = "profession")
    val profession: String? = null,

    @Json(name = "medicatedAllergies")
    val medicatedAllergies: String? = null,

    @Json(name = "smoking")
    val smoking: Int? = null,

    @Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: JaldeNiaDto? = null
)
