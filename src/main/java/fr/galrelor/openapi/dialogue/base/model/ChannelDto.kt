/*
 * Pairs a required numeric channel enum id with an optional code string that defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto (

    @Json(name = "id")
    val id: ChannelsEnum,

    @Json(name = "code")
    val code: kotlin.String? = null

)
