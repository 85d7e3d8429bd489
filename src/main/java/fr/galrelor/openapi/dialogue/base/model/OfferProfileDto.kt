package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param refProfile Profile unique identifier
 * @param displayLabel Label of the profile
 */
@JsonClass(generateAdapter = true)
data class OfferProfileDto(

    @Json(name = "refProfile")
    val refProfile: java.util.UUID,

    @Json(name = "displayLabel")
    val displayLabel: kotlin.String? = null

)
