/*
 * Builds a ConsultationRequest from the checkout store and the form use case, submits it through
 * the reporter with its handler, and emits the result into the flow. Required inputs are
 * force-unwrapped, so a missing one throws before anything is submitted. Optional inputs, such as
 * the time slot, payment card and pending payment action, become nulls in the request.
 */
package checkout

import app.api.dto.ConsultationRequest
import app.identity.DialogueType
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class SubmitConsultationCoroutine(val viewModelHolder: CheckoutController) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(upstream: FlowCollector<Any?>) {
        val viewModel = viewModelHolder
        val reporterUseCase = viewModel.form
        // The store supplies the invoice, partner choice, card and pending action;
        // ErrorHandlerCoroutine clears that action after a failure. The form supplies the patient,
        // offer, channel, texts, consents and attachments.
        val store = viewModel.store
        // The invoice, its chosen option, family member and offer are required; a missing one
        // throws before anything is sent.
        val invoiceDraftId = store.invoice?.id!!
        // The option follows partner selection: the partner's option when selected, the other
        // one otherwise.
        val option = when (store.isPartnerSelected) {
            true -> store.invoice?.primaryOption
            false -> store.invoice?.secondaryOption
        }!!

        // UUID.fromString throws IllegalArgumentException if the stored id is not in UUID form.
        val familyMemberId = UUID.fromString(reporterUseCase.familyMemberState.value?.id!!)
        val offerId = reporterUseCase.offerState.value?.id!!

        // The when covers all three channels and maps each to one DialogueType; for example, PHONE
        // becomes TELEPHONE.
        val channel = when (reporterUseCase.channelState.value) {
            ConsultationChannel.WRITTEN -> DialogueType.CONNECT
            ConsultationChannel.PHONE -> DialogueType.TELEPHONE
            ConsultationChannel.VISIO -> DialogueType.VISIO
        }

        // Attachments whose toFileDto returns null are dropped, so three attachments with one
        // unconvertible attachment give two files.
        val files = reporterUseCase.errorsState.value.mapNotNull(Attachment.Supported::toFileDto)

        // Each file's name, MIME type and bytes are copied into the request's own File type.
        val attachments = files.map { fileDto ->
            ConsultationRequest.File(fileDto.filename, fileDto.mimeType, fileDto.bytes)
        }

        // When no slot is selected, the appointment is null.
        val selectedSlot = reporterUseCase.selectedTimeSlot?.let {
            ConsultationRequest.Appointment(it.id, it.startDate, it.endDate)
        }

        // The submission result is emitted once to the collector. The description step keeps the
        // title in amcNumberState and the text in userNumberState.
        upstream.emit(viewModel.reporter.submitConsultationWithFiles(
            ConsultationRequest(
                patientId = familyMemberId,
                productId = null,
                operatorId = null,
                offerId = offerId,
                dialogueType = channel,
                subject = reporterUseCase.amcNumberState.value,
                message = reporterUseCase.userNumberState.value,
                questionnaireResponseId = null,
                attachments = attachments,
                invoiceDraftId = invoiceDraftId,
                financingOptionNumber = option.optionNumber,
                smrAccessUserConsent = reporterUseCase.isBusy,
                hasHealthInsuranceConsent = reporterUseCase.isReady,
                teleconsultationConsent = reporterUseCase.isAllowed,
                address = reporterUseCase.address,
                appointment = selectedSlot,
                paymentMethodId = store.paymentCard?.paymentMethodId,
                resumingPaymentIntentId = store.paymentRequiredAction?.paymentIntentId,
            ),
            viewModel.handler
        ))
    }
}
