/*
 * Describes a specialty as a Moshi-serialized data class. Its six non-null fields come first and
 * have no defaults: three UUID identifiers and three Boolean flags. The remaining fields, code,
 * label, name, products and organizationConfigCode, are nullable and default to null.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummarySpecialtyDto(
  @Json(name = "idSpecialty")
  val idSpecialty: UUID,
  @Json(name = "refLogo")
  val refLogo: UUID,
  @Json(name = "active")
  val active: Boolean,
  @Json(name = "exclusive")
  val exclusive: Boolean,
  @Json(name = "valid")
  val valid: Boolean,
  @Json(name = "refOrganizationConfig")
  val refOrganizationConfig: UUID,
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "label")
  val label: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "products")
  val products: List<ShortSpecialtyProductsDto>? = null,
  @Json(name = "organizationConfigCode")
  val organizationConfigCode: String? = null
)
