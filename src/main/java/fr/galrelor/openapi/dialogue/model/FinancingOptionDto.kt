package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Option de financement pour un groupe de parcours de soin
 *
 * @param optionNumber Numéro d'option
 * @param lineItems Liste des items de la facture
 */


@JsonClass(generateAdapter = true)
data class FinancingOptionDto(

    @Json(name = "optionNumber")
    val optionNumber: kotlin.Int,

    @Json(name = "totalPatientContribution")
    val totalPatientContribution: kotlin.Double,

    @Json(name = "subscriptionInfo")
    val subscriptionInfo: FinancingOptionSubscriptionInfoDto? = null,

    @Json(name = "lineItems")
    val lineItems: kotlin.collections.List<InvoiceLineItemDto>? = null

)
