/*
 * Holds a required selectedProduct UUID plus optional userCode and productTag strings for JSON
 * mapping; the two optional fields default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class AddSubscriptionDto(
    @Json(name = "selectedProduct") val selectedProduct: UUID,

    @Json(name = "userCode") val userCode: String? = null,

    @Json(name = "productTag") val productTag: String? = null
)
