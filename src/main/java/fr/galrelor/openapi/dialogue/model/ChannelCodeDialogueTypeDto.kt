/*
 * Holds a required channel and an optional codeDialogueType, which is null when absent from the
 * JSON.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class ChannelCodeDialogueTypeDto(
    @Json(name = "channel")
    val channel: OfferChannels,

    @Json(name = "codeDialogueType")
    val codeDialogueType: String? = null
)
