/*
 * Payment request body: paymentMethodId is required, while resumingPaymentIntentId may be omitted
 * and defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentInformationsDtoV3(
    @Json(name = "paymentMethodId") val paymentMethodId: String,
    @Json(name = "resumingPaymentIntentId") val resumingPaymentIntentId: String? = null,
)
