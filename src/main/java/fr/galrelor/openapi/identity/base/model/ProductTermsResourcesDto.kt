/*
 * Holds a product term reference, its optional flag and optional terms text. Moshi generates the
 * adapter, and terms defaults to null.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ProductTermsResourcesDto(
    @Json(name = "refProductTerm")
    val refProductTerm: UUID,
    @Json(name = "optional")
    val optional: Boolean,
    @Json(name = "terms")
    val terms: String? = null,
)
