/*
 * Moshi model for a product term: valid, idProductTerm and optional are required, while code and
 * label default to null when absent.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ProductTermDto(
    @Json(name = "valid")
    val valid: Boolean,
    @Json(name = "idProductTerm")
    val idProductTerm: UUID,
    @Json(name = "optional")
    val optional: Boolean,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
)
