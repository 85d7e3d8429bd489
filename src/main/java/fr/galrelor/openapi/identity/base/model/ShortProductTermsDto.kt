/*
 * Holds a product term UUID and its optional flag, both required, serialized through a generated
 * Moshi adapter.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortProductTermsDto(
  @Json(name = "idProductTerm")
  val idProductTerm: UUID,
  @Json(name = "optional")
  val optional: Boolean,
)
