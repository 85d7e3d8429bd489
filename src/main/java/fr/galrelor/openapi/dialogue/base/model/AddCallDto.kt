package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AddCallDto
 */
@JsonClass(generateAdapter = true)
data class AddCallDto(
    @Json(name = "refDialogueRoot") val refDialogueRoot: Int, 
    @Json(name = "isSuccess") val isSuccess: Boolean, 
    @Json(name = "source") val source: String? = null, 
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)
