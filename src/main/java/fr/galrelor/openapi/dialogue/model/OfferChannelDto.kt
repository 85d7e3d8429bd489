/*
 * Pairs a channel identifier with whether that channel is regulated, and both are required.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferChannelDto(
  @Json(name = "channelId")
  public val channelId: ChannelsEnum,
  @Json(name = "isRegulated")
  public val isRegulated: Boolean,
)
