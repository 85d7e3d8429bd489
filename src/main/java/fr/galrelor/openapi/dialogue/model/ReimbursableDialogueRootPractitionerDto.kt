package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Practitioner information of the Reimbursable dialogue root object
 */
@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPractitionerDto(
        @Json(name = "title") val title: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "rppsNumber") val rppsNumber: String? = null
)
