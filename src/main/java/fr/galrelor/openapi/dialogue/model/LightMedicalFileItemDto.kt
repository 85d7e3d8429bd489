package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Lighter representation of a medical file item.
 *
 * @param idMedicalFileItem Id of the medical file item
 * @param refPatientFile Reference to the patient file
 * @param refUserCreator Reference to the creating user
 * @param dateCreation Creation date
 * @param refMedicalFileItemsCode Code of the medical file item
 * @param label Label of the item
 * @param creatorPractitionerId Id of the creating practitioner
 */
@JsonClass(generateAdapter = true)
data class LightMedicalFileItemDto(
    @Json(name = "idMedicalFileItem") val idMedicalFileItem: java.util.UUID,
    @Json(name = "refPatientFile") val refPatientFile: java.util.UUID,
    @Json(name = "refUserCreator") val refUserCreator: java.util.UUID,
    @Json(name = "dateCreation") val dateCreation: java.time.OffsetDateTime,
    @Json(name = "refMedicalFileItemsCode") val refMedicalFileItemsCode: kotlin.String? = null,
    @Json(name = "label") val label: kotlin.String? = null,
    @Json(name = "doctor") val doctor: ShortDoctorDto? = null,
    @Json(name = "creatorPractitionerId") val creatorPractitionerId: kotlin.String? = null,
)
