/*
 * Holds one product-terms entry tied to a subscription and a product, bound by Moshi to same-named
 * JSON keys; all five properties are required and non-null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionProductTermsDto (

    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID

,
    @Json(name = "refProduct")
    val refProduct: java.util.UUID

,
    @Json(name = "terms")
    val terms: kotlin.String

,
    @Json(name = "optional")
    val optional: kotlin.Boolean

,
    @Json(name = "idProductTerm")
    val idProductTerm: java.util.UUID

)
