package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment intent status
 *
 * Values: UNKNOWN, REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, REQUIRES_ACTION, PROCESSING, REQUIRES_CAPTURE, CANCELED, SUCCEEDED
 */

@JsonClass(generateAdapter = false)
enum class PaymentIntentStatus(val value: String) {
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
     * Returns the serialized value rather than the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
