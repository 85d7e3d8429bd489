/*
 * Holds one payer's contribution as JSON data: the payer type and three amounts, all required,
 * since no property is nullable or has a default.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContributionDto (

    @Json(name = "payerTypeCode")
    val payerTypeCode: PayerTypesEnum,

    @Json(name = "remainingAmountBefore")
    val remainingAmountBefore: kotlin.Double,

    @Json(name = "amount")
    val amount: kotlin.Double,

    @Json(name = "remainingAmountAfter")
    val remainingAmountAfter: kotlin.Double

) {

}
