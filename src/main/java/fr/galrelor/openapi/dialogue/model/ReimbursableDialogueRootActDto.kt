/*
 * Holds one reimbursable act, where priceId must be present in JSON and label defaults to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootActDto(
    @Json(name = "priceId")
    val priceId: kotlin.Int,
    @Json(name = "label")
    val label: kotlin.String? = null
)
