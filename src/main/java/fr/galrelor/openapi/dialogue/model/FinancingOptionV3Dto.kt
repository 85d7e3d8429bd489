/*
 * Holds one numbered financing option: the patient's total contribution, plus optional
 * subscription details and invoice line items that default to null when absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancingOptionV3Dto(
    @Json(name = "optionNumber")
    val optionNumber: Int,
    @Json(name = "totalPatientContribution")
    val totalPatientContribution: Double,
    @Json(name = "subscriptionInfo")
    val subscriptionInfo: FinancingOptionSubscriptionInfoDto? = null,
    @Json(name = "lineItems")
    val lineItems: List<InvoiceLineItemV3Dto>? = null
)
