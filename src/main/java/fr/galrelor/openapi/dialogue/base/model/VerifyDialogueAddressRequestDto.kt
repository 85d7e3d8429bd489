/*
 * Carries an address to verify. Every field is optional and defaults to null, so a request may
 * send any subset, even none.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VerifyDialogueAddressRequestDto(
    @Json(name = "address1") val address1: kotlin.String? = null,
    @Json(name = "address2") val address2: kotlin.String? = null,
    @Json(name = "city") val city: kotlin.String? = null,
    @Json(name = "zipCode") val zipCode: kotlin.String? = null,
    @Json(name = "codeCountry") val codeCountry: kotlin.String? = null
) {

}
