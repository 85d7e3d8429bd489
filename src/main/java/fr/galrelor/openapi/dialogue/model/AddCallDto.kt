/*
 * Holds a JSON body with required refDialogueRoot and isSuccess, while source and phoneNumber
 * default to null when the JSON omits them.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCallDto(

    @Json(name = "refDialogueRoot") val refDialogueRoot: kotlin.Int,

    @Json(name = "isSuccess") val isSuccess: kotlin.Boolean,

    @Json(name = "source") val source: kotlin.String? = null,

    @Json(name = "phoneNumber") val phoneNumber: kotlin.String? = null,
)
