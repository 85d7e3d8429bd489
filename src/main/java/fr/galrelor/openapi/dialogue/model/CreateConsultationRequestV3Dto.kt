/*
 * Carries the request body for creating a consultation, each property mapped to the JSON key of
 * the same name. Seven consent, identifier and financing properties are required; the related
 * person id, address, appointment and payment info may be absent and default to null, which the
 * adapter tracks through its bit mask.
 */
package fr.galrelor.openapi.dialogue.model

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateConsultationRequestV3Dto(

    @Json(name = "smrAccessUserConsent")
    val smrAccessUserConsent: Boolean,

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

    @Json(name = "patientRelatedPersonId")
    val patientRelatedPersonId: kotlin.String? = null,

    @Json(name = "address")
    val address: DialogueRootAddressDto? = null,

    @Json(name = "appointment")
    val appointment: MakeAppointmentDto? = null,

    @Json(name = "paymentInfo")
    val paymentInfo: CreatePaymentInformationsDtoV3? = null

)
