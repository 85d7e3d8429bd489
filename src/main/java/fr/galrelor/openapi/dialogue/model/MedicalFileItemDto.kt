package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The first four properties must be present and non-null in JSON; the last four may be absent or
 * null and then default to null.
 */
@JsonClass(generateAdapter = true)
data class MedicalFileItemDto(
    @param:Json(name = "idMedicalFileItem")
    val idMedicalFileItem: UUID,

    @param:Json(name = "refPatientFile")
    val refPatientFile: UUID,

    @param:Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @param:Json(name = "valid")
    val valid: Boolean,

    @param:Json(name = "refMedicalFileItemsCode")
    val refMedicalFileItemsCode: String? = null,

    @param:Json(name = "label")
    val label: String? = null,

    @param:Json(name = "refUserArchiver")
    val refUserArchiver: UUID? = null,

    @param:Json(name = "archiverPractitionerId")
    val archiverPractitionerId: String? = null
)
