package app.api.dto

import address.state.AddressDetails
import app.identity.DialogueType
import java.time.OffsetDateTime
import java.util.UUID

/**
 * What ConsultationService creates a consultation from: the draft's patient, offer, channel and text, its files, then
 * the chosen financing option of the invoice draft, the consents, the place and slot, and the payment when there is one.
 */
class ConsultationRequest(
    val patientId: UUID,
    val productId: UUID?,
    val operatorId: UUID?,
    val offerId: Int,
    val dialogueType: DialogueType,
    val subject: String?,
    val message: String?,
    val questionnaireResponseId: UUID?,
    val attachments: List<File>,
    val invoiceDraftId: Int,
    val financingOptionNumber: Int,
    val smrAccessUserConsent: Boolean,
    val hasHealthInsuranceConsent: Boolean,
    val teleconsultationConsent: Boolean,
    val address: AddressDetails?,
    val appointment: Appointment?,
    val paymentMethodId: String?,
    val resumingPaymentIntentId: String?,
) {
    /** A file sent with the draft. */
    class File(val filename: String, val contentType: String, val bytes: ByteArray)

    /** The booked slot. */
    class Appointment(val refDuty: UUID, val startDate: OffsetDateTime, val endDate: OffsetDateTime)
}
