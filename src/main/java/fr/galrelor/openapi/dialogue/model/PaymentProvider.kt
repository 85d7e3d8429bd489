/*
 * Names the payment providers accepted in JSON; Stripe is the only one, written and printed as
 * "Stripe".
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class PaymentProvider(
  public val `value`: String,
) {
  @Json(name = "Stripe")
  STRIPE("Stripe"),
  ;

  public override fun toString(): String = value

  public companion object
}
