/*
 * Names the three contact channels, messaging, phone and video, and gives each its JSON string for
 * Moshi's built-in enum adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: MESSAGING,PHONE,VISIO
 */
@JsonClass(generateAdapter = false)
public enum class OfferChannels(public val `value`: String) {
  @Json(name = "Messaging")
  MESSAGING("Messaging"),
  @Json(name = "Phone")
  PHONE("Phone"),
  @Json(name = "Visio")
  VISIO("Visio");

  /**
   * Returns the JSON form, for example "Phone".
   */
  public override fun toString(): String = value

  public companion object
}
