/*
 * Holds the create-consultation response; both the created conversation identifiers and the
 * payment-intent action info are optional and default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationResponseDto(

    @Json(name = "conversationCreatedInfo")
    val conversationCreatedInfo: AppointmentDialogueIdentifiersDto? = null,

    @Json(name = "paymentIntentRequiresActionInfo")
    val paymentIntentRequiresActionInfo: PaymentIntentRequiresActionDto? = null

)
