package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment provider
 *
 * Values: STRIPE
 */

@JsonClass(generateAdapter = false)
enum class PaymentProvider(val value: String) {
    /**
     * Stripe is the only accepted provider; any other string in a provider field fails to parse.
     */
    @Json(name = "Stripe")
    STRIPE("Stripe"),
    ;

    /**
     * Returns the serialized value rather than the constant name.
     */
    override fun toString(): kotlin.String = value

    companion object
}
