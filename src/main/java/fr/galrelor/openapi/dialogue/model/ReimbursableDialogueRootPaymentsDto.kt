package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payments information of the Reimbursable dialogue root object
 */
@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootPaymentsDto(
        @Json(name = "coefficient") val coefficient: Double,
        @Json(name = "payerTypesTotalContribution") val payerTypesTotalContribution: ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null,
        @Json(name = "acts") val acts: List<ReimbursableDialogueRootActDto>? = null
)
