/*
 * Holds three required UUID references and a required creation time, plus code, label and doctor
 * that may be absent and default to null; LightMedicalFileItemDtoJsonAdapter handles its JSON.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightMedicalFileItemDto (
    @Json(name = "idMedicalFileItem")
    val idMedicalFileItem: java.util.UUID,
    @Json(name = "refPatientFile")
    val refPatientFile: java.util.UUID,
    @Json(name = "refUserCreator")
    val refUserCreator: java.util.UUID,
    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,
    @Json(name = "refMedicalFileItemsCode")
    val refMedicalFileItemsCode: kotlin.String? = null,
    @Json(name = "label")
    val label: kotlin.String? = null,
    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null

)
