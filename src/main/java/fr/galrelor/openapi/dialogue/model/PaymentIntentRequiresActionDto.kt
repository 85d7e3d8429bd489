/*
 * Carries a payment intent's provider, numeric payment id, string id and status, plus optional
 * provider parameters that default to null when the JSON has no "data".
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentIntentRequiresActionDto(
  @Json(name = "provider")
  public val provider: PaymentProvider,
  @Json(name = "paymentId")
  public val paymentId: Int,
  @Json(name = "id")
  public val id: String,
  @Json(name = "status")
  public val status: PaymentIntentStatus,
  @Json(name = "data")
  public val `data`: StripeRequiresActionParameters? = null,
)
