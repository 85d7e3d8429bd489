package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The full user address
 *
 * @param address1 The first line of the address
 * @param address2 The optional second line of the address
 * @param city The city
 * @param zipCode The zip code
 * @param codeCountry Country code
 */
@JsonClass(generateAdapter = true)
public data class AddressDtoWithValidator(
  /** The first line of the address */
  @Json(name = "address1")
  public val address1: String,
  /** The city */
  @Json(name = "city")
  public val city: String,
  /** The zip code */
  @Json(name = "zipCode")
  public val zipCode: String,
  /** Country code */
  @Json(name = "codeCountry")
  public val codeCountry: String,
  /** The optional second line of the address */
  @Json(name = "address2")
  public val address2: String? = null
)
