/*
 * Pairs a required profile UUID with an optional display label that stays null unless the JSON
 * supplies one.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class OfferProfileDto(
    @Json(name = "refProfile")
    val refProfile: UUID,
    @Json(name = "displayLabel")
    val displayLabel: String? = null,
)
