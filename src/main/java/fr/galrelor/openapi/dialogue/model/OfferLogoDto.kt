/*
 * Holds an offer logo's raw bytes and its content type, and both are required.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferLogoDto(
    @Json(name = "rawFile")
    val rawFile: ByteArray,
    @Json(name = "contentType")
    val contentType: String,
)
