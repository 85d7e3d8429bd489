/*
 * Holds a JSON body whose three fields, refDialogueRoot, refUser as a UUID, and source, are all
 * required and non-null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddConsentDto(

    @Json(name = "refDialogueRoot") val refDialogueRoot: kotlin.Int,

    @Json(name = "refUser") val refUser: java.util.UUID,

    @Json(name = "source") val source: kotlin.String,
)
