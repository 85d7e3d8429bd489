/*
 * Holds a required channel id from ChannelsEnum and an optional code, which defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class ChannelDto(
    @Json(name = "id")
    val id: ChannelsEnum,

    @Json(name = "code")
    val code: String? = null
)
