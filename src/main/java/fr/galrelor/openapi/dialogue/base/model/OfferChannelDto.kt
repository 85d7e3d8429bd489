/*
 * Pairs a required channel enum value with a required regulated flag; neither has a default.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferChannelDto(
    @Json(name = "channelId")
    public val channelId: ChannelsEnum,
    @Json(name = "isRegulated")
    public val isRegulated: kotlin.Boolean,
)
