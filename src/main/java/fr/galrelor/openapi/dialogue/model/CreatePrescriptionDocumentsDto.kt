package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * idDialogue has no default and must be present when decoding, while prescriptionDocuments may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class CreatePrescriptionDocumentsDto(

    /* Identifiant du dialogue */
    @Json(name = "idDialogue")
    val idDialogue: UUID,

    /* La liste des contenus des prescriptions */
    @Json(name = "prescriptionDocuments")
    val prescriptionDocuments: List<CreatePrescriptionDocumentDto>? = null
)
