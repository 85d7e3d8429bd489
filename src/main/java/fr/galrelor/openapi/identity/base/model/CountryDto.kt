package fr.galrelor.openapi.identity.base.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A country
 *
 * @param idCountry country identifier
 * @param ranking country ranking
 * @param valid is country valid
 * @param code country code
 * @param label country label
 * @param culture country culture
 * @param dialing country phone dialing
 */
@JsonClass(generateAdapter = true)
public data class CountryDto(
  @Json(name = "idCountry")
  public val idCountry: UUID,
  @Json(name = "ranking")
  public val ranking: Int,
  @Json(name = "valid")
  public val valid: Boolean,
  @Json(name = "code")
  public val code: String? = null,
  @Json(name = "label")
  public val label: String? = null,
  @Json(name = "culture")
  public val culture: String? = null,
  @Json(name = "dialing")
  public val dialing: String? = null,
)
