package checkout

import app.api.dto.ConsultationRequest
import fr.galrelor.legacy.design.PhoneInput
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class SubmitConsultationCoroutine(val viewModelHolder: CheckoutController) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(upstream: FlowCollector<Any?>) {
        val viewModel = viewModelHolder
        val reporterUseCase = viewModel.form
        val store = viewModel.store
        // The invoice, its chosen draft, family member, offer and channel are required; a missing
        // one throws before anything is sent.
        val bundleId = store.invoice?.id!!
        // The draft follows partner selection: the partner draft when selected, the default draft
        // otherwise.
        val invoiceDraftId = when (store.isPartnerSelected) {
            true -> store.invoice?.partnerDraft
            false -> store.invoice?.defaultDraft
        }?.id!!
        val paymentIntentId = store.paymentIntent?.id
        val paymentReference = store.paymentSelection?.reference

        // The family member id must parse as a UUID, or this throws IllegalArgumentException.
        val familyMemberId = UUID.fromString(reporterUseCase.familyMemberState.value?.id!!)
        val offerId = reporterUseCase.offerState.value?.id!!

        val noteId = reporterUseCase.ongoingTxIdState.value
        val data = reporterUseCase.yearsState.value
        // The mapping relies on enum declaration order; reordering the channel enum changes which
        // channel is sent.
        val channel = when (reporterUseCase.channelState.value!!.ordinal) {
            0 -> ConsultationRequest.Channel.Written
            1 -> ConsultationRequest.Channel.Phone
            2 -> ConsultationRequest.Channel.Visio
            else -> throw NoWhenBranchMatchedException()
        }
        // Only a validated phone number is sent; any other phone state sends null.
        val phoneNumber = (reporterUseCase.phoneState.value as? PhoneInput.State.Valid)?.mdFormattedPhoneNumber

        // Attachments that toFileDto maps to null are dropped.
        val files = reporterUseCase.errorsState.value.mapNotNull(Attachment.Supported::toFileDto)

        val attachments = files.map { fileDto ->
            ConsultationRequest.File(fileDto.name, fileDto.contentType, fileDto.bytes)
        }

        val selectedSlot = reporterUseCase.selectedOffer?.let {
            ConsultationRequest.Slot(
                it.id,
                it.startDate,
                it.endDate
            )
        }
        // Coverage ids are optional, but when present they must be valid UUIDs.
        val insuranceProviderId = reporterUseCase.coverageState.value?.refProduct?.let { UUID.fromString(it) }
        val insurerId = reporterUseCase.coverageState.value?.id?.let { UUID.fromString(it) }

        // The submission result is emitted once to the collector.
        upstream.emit(viewModel.reporter.submitConsultationWithFiles(
            ConsultationRequest(
                bundleId,
                invoiceDraftId,
                familyMemberId,
                offerId,
                noteId,
                data,
                channel,
                phoneNumber,
                attachments,
                reporterUseCase.isBusy,
                reporterUseCase.isReady,
                reporterUseCase.isAllowed,
                selectedSlot,
                insuranceProviderId,
                insurerId,
                paymentIntentId,
                paymentReference,
                reporterUseCase.coverageSelection
            ),
            viewModel.handler
        ))
    }
}
