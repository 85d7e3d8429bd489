/*
 * Pairs a required offer channel with an optional dialogue type code that defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelCodeDialogueTypeDto (

    @Json(name = "channel")
    val channel: OfferChannels,

    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String? = null

)
