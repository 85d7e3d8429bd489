/*
 * Carries a required payment method id and an optional resuming payment intent id under JSON keys
 * of the same names.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatePaymentInformationsDtoV3(
    @Json(name = "paymentMethodId") public val paymentMethodId: String,
    @Json(name = "resumingPaymentIntentId") public val resumingPaymentIntentId: String? = null,
)
