/*
 * Describes a subscription linked to a financing option: two UUIDs, a label, raw logo bytes, two
 * flags and optional terms data. Only the last two properties may be absent, and both default to
 * null.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancingOptionSubscriptionInfoDto(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    @Json(name = "refProduct")
    val refProduct: UUID,
    @Json(name = "productLabel")
    val productLabel: String,
    @Json(name = "productLogoRawFile")
    val productLogoRawFile: ByteArray,
    @Json(name = "valid")
    val valid: Boolean,
    @Json(name = "hasProductTerms")
    val hasProductTerms: Boolean,
    @Json(name = "productTermsAccepted")
    val productTermsAccepted: Boolean? = null,
    @Json(name = "productTerms")
    val productTerms: FinancingOptionProductTermsDto? = null,
)
