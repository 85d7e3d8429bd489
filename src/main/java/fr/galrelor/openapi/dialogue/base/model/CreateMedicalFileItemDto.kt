/*
 * Holds the request body for creating a medical file item for a patient file identified by UUID.
 * The items code and label are optional.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CreateMedicalFileItemDto(
        @Json(name = Name.refPatientFile)
        val refPatientFile: UUID,
        @Json(name = Name.refMedicalFileItemsCode)
        val refMedicalFileItemsCode: String? = null,
        @Json(name = Name.label)
        val label: String? = null,
) {
    /**
     * Keeps the JSON key names as constants, which annotation arguments require.
     */
    private object Name {
        const val refPatientFile = "refPatientFile"
        const val refMedicalFileItemsCode = "refMedicalFileItemsCode"
        const val label = "label"
    }
}
