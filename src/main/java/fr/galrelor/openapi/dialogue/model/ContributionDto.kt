package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POJO Contribution Dto
 *
 * @param payerTypeCode Contribution Payer Type
 * @param remainingAmountBefore Contribution Remaining Amount Before Payment
 * @param amount Contribution contribution amount to pay by the payer
 * @param remainingAmountAfter Contribution Remaining Amount After Payment
 */

@JsonClass(generateAdapter = true)
data class ContributionDto(

        @Json(name = "payerTypeCode") val payerTypeCode: PayerTypesEnum,
        @Json(name = "remainingAmountBefore") val remainingAmountBefore: kotlin.Double,
        @Json(name = "amount") val amount: kotlin.Double,
        @Json(name = "remainingAmountAfter") val remainingAmountAfter: kotlin.Double
)
