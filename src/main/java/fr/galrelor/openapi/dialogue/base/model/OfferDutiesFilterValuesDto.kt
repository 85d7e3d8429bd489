package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param offerId Offer ID
 * @param offerCode Offer code
 * @param offerLabel Offer label
 * @param channels Channels
 * @param doctors Doctors
 */
@JsonClass(generateAdapter = true)
data class OfferDutiesFilterValuesDto(

    @Json(name = "offerId")
    val offerId: kotlin.Int,

    @Json(name = "offerCode")
    val offerCode: kotlin.String? = null,

    @Json(name = "offerLabel")
    val offerLabel: kotlin.String? = null,

    @Json(name = "channels")
    val channels: kotlin.collections.Set<OfferChannels>? = null,

    @Json(name = "doctors")
    val doctors: kotlin.collections.Set<ShortDoctorDto>? = null

)
