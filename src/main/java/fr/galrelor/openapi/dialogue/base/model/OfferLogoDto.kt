package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param rawFile Offer logo content
 * @param contentType Offer logo content type
 */
@JsonClass(generateAdapter = true)
data class OfferLogoDto(

    @Json(name = "rawFile")
    val rawFile: kotlin.ByteArray,

    @Json(name = "contentType")
    val contentType: kotlin.String

)
