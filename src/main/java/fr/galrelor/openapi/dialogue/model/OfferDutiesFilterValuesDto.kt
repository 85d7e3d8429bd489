/*
 * Describes filter values for an offer, identified by a required integer id. Code, label, channel
 * set and doctor set each default to null. The sets hold no duplicate elements.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferDutiesFilterValuesDto(
  @Json(name = "offerId")
  public val offerId: Int,
  @Json(name = "offerCode")
  public val offerCode: String? = null,
  @Json(name = "offerLabel")
  public val offerLabel: String? = null,
  @Json(name = "channels")
  public val channels: Set<OfferChannels>? = null,
  @Json(name = "doctors")
  public val doctors: Set<ShortDoctorDto>? = null,
)
