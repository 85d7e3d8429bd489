/*
 * Pairs a required product term UUID and optional flag with terms text that defaults to null when
 * absent from JSON.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ProductTermsResourcesDto(
  @Json(name = "refProductTerm") val refProductTerm: UUID,
  @Json(name = "optional") val optional: Boolean,
  @Json(name = "terms") val terms: String? = null,
)
