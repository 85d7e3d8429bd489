/*
 * Pairs a required product UUID with an optional display label that defaults to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class OfferProductDto(
    @Json(name = "refProduct")
    val refProduct: UUID,
    @Json(name = "displayLabel")
    val displayLabel: String? = null,
)
