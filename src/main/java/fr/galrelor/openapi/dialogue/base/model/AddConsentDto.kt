package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * AddConsentDto
 */
@JsonClass(generateAdapter = true)
data class AddConsentDto(
    @Json(name = "refDialogueRoot") val refDialogueRoot: Int, 
    @Json(name = "refUser") val refUser: UUID, 
    @Json(name = "source") val source: String
)
