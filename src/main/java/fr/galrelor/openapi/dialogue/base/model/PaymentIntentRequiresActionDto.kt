/*
 * Holds the fields of a payment intent that needs further action; only data may be left out, and
 * it then defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentRequiresActionDto(
    @Json(name = "provider")
    val provider: PaymentProvider,
    @Json(name = "paymentId")
    val paymentId: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "status")
    val status: PaymentIntentStatus,
    @Json(name = "data")
    val data: StripeRequiresActionParameters? = null,
)
