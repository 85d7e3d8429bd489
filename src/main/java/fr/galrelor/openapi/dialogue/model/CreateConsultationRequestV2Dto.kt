/*
 * Declares the request body for creating a consultation: six required properties, then three
 * nullable nested objects that default to null, so the JSON keys address, appointment and
 * paymentInfo may be left out while the others may not.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationRequestV2Dto(
    @Json(name = "hasHealthInsuranceConsent")
    val hasHealthInsuranceConsent: Boolean,
    @Json(name = "offerId")
    val offerId: Int,
    @Json(name = "invoiceDraftId")
    val invoiceDraftId: Int,
    @Json(name = "dialogueDraftId")
    val dialogueDraftId: UUID,
    @Json(name = "financingOptionNumber")
    val financingOptionNumber: Int,
    @Json(name = "teleconsultationConsent")
    val teleconsultationConsent: Boolean,
    @Json(name = "address")
    val address: DialogueRootAddressDto? = null,
    @Json(name = "appointment")
    val appointment: MakeAppointmentDto? = null,
    @Json(name = "paymentInfo")
    val paymentInfo: CreatePaymentInformationsDtoV3? = null,
)
