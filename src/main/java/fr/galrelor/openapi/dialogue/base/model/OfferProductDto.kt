package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param refProduct Product unique identifier
 * @param displayLabel Label of the product
 */
@JsonClass(generateAdapter = true)
data class OfferProductDto(

    @Json(name = "refProduct")
    val refProduct: java.util.UUID,

    @Json(name = "displayLabel")
    val displayLabel: kotlin.String? = null

)
