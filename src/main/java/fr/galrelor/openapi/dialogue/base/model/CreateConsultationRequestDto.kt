/*
 * Carries the fields of a consultation creation request. Five are required, while appointment and
 * paymentInfo default to null, so the generated adapter accepts JSON lacking them.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationRequestDto (

    @Json(name = "offerId")
    val offerId: kotlin.Int,

    @Json(name = "invoiceDraftId")
    val invoiceDraftId: kotlin.Int,

        @Json(name = "dialogueDraftId")
        val dialogueDraftId: java.util.UUID,

    @Json(name = "financingOptionNumber")
    val financingOptionNumber: kotlin.Int,

    @Json(name = "teleconsultationConsent")
    val teleconsultationConsent: kotlin.Boolean,

    @Json(name = "appointment")
    val appointment: MakeAppointmentDto? = null,

    @Json(name = "paymentInfo")
    val paymentInfo: CreatePaymentInformationsDtoV3? = null
) {

}
