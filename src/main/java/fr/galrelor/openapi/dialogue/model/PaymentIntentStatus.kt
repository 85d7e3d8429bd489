/*
 * Lists the payment intent states exchanged as JSON. Each constant's Json annotation carries the
 * same string it keeps in value, which toString also returns.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class PaymentIntentStatus(
  public val `value`: String,
) {
  @Json(name = "Unknown")
  UNKNOWN("Unknown"),
  @Json(name = "RequiresPaymentMethod")
  REQUIRES_PAYMENT_METHOD("RequiresPaymentMethod"),
  @Json(name = "RequiresConfirmation")
  REQUIRES_CONFIRMATION("RequiresConfirmation"),
  @Json(name = "RequiresAction")
  REQUIRES_ACTION("RequiresAction"),
  @Json(name = "Processing")
  PROCESSING("Processing"),
  @Json(name = "RequiresCapture")
  REQUIRES_CAPTURE("RequiresCapture"),
  @Json(name = "Canceled")
  CANCELED("Canceled"),
  @Json(name = "Succeeded")
  SUCCEEDED("Succeeded"),
  ;

  /**
   * Prints the JSON spelling, so REQUIRES_ACTION prints as RequiresAction rather than the constant
   * name.
   */
  public override fun toString(): String = value

  public companion object
}
