/*
 * Holds one product's terms text, whether accepting them is optional, and the term's UUID, each
 * mapped to a same-named JSON field.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancingOptionProductTermsDto(
    @Json(name = "terms")
    val terms: String,
    @Json(name = "optional")
    val optional: Boolean,
    @Json(name = "idProductTerm")
    val idProductTerm: UUID,
)
