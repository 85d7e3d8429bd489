package checkout

import app.api.dto.FinancingOptionsRequest
import app.consultation.insurance.InsuranceStepState
import app.identity.ConsultationService
import app.identity.FinancingOptionsRequester
import app.identity.SubscriptionsLoader
import app.logging.EventLogger
import financing.ConsultationDetails
import financing.PatientInfo
import flow.CatchFlow
import flow.FlowBuilder
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.FormValue
import java.util.UUID

/**
 * Drives the checkout steps: loading the consultation and collecting the payment.
 */
class CheckoutController(
    val store: CheckoutStateHolder,
    val form: InsuranceStepState,
    val consultationWriter: FinancingOptionsRequester<ConsultationDetails>,
    val paymentActions: SubscriptionsLoader<PatientInfo>,
    val reporter: ConsultationService,
    val analytics: EventLogger,
    val handler: ConsultationResponseMapping
) {
    suspend fun collectCheckout() {
        // Cancelled marks the step while submitting; PaymentActionCollector then replaces it with
        // Failed or Idle for each emitted action.
        store.setState(CheckoutStateHolder.CheckoutStep.Cancelled)
        val builder = FlowBuilder(SubmitConsultationCoroutine(this))
        // Submission failures go to ErrorHandlerCoroutine, not to PaymentActionCollector.
        val catchFlow = CatchFlow(
            upstream = builder,
            onError = ErrorHandlerCoroutine(this)
        )
        catchFlow.collect(PaymentActionCollector(this))
    }

    suspend fun runConsultationFlow() {
        store.setState(CheckoutStateHolder.CheckoutStep.Initial)
        val flow = CatchFlow(
            upstream = FlowBuilder {
                // This runs inside the builder, so a missing offer's NullPointerException reaches
                // setUnknownError. Failures from checkNotNull and UUID.fromString below go there
                // too.
                val offerId = form.offer.value?.id!!
                // Without a selected offer, no appointment info is sent.
                val appointment = form.selectedOffer?.let { offer ->
                    FinancingOptionsRequest.AppointmentInfo(
                        appointmentId = offer.id,
                        startDate = offer.startDate,
                        endDate = offer.endDate
                    )
                }
                // Null without a selected family member; C2SEXIT maps to ExitC2S.
                val insuringRegime = form.selectedFamilyMember?.let { member ->
                    when (member) {
                        FormValue.C2S -> FinancingOptionsRequest.CareRegime.C2S
                        FormValue.ExitC2S -> FinancingOptionsRequest.CareRegime.ExitC2S
                        FormValue.AME -> FinancingOptionsRequest.CareRegime.AME
                    }
                }
                val request = FinancingOptionsRequest(
                    offerId = offerId,
                    memberId = UUID.fromString(checkNotNull(form.familyMemberState.value?.id)),
                    channelType = form.channelState.value.let { channel ->
                        when (channel) {
                            ConsultationChannel.WRITTEN -> FinancingOptionsRequest.ChannelType.Written
                            ConsultationChannel.PHONE -> FinancingOptionsRequest.ChannelType.Phone
                            ConsultationChannel.VISIO -> FinancingOptionsRequest.ChannelType.Visio
                        }
                    },
                    financingValidated = form.financingValidated,
                    appointment = appointment,
                    medicalFile = form.medicalFile?.let { file ->
                        FinancingOptionsRequest.MedicalFile(
                            file.id,
                            file.name,
                            file.date,
                            form.medicalFileId,
                            form.medicalFileType
                        )
                    },
                    memberCareRegime = insuringRegime,
                    preferredContactDate = form.preferredContactDate,
                    consentGiven = form.consentGiven,
                    dataSharingConsent = form.dataSharingConsent,
                    forceSkipAnalysis = form.forceSkipAnalysis
                )
                // The request is sent only when the flow is collected.
                emit(consultationWriter.fetchFinancingOptions(request))
            }
        ) { _, cause ->
            store.setUnknownError(cause)
        }
        flow.collect(ConsultationLoadCollector(this))
        // Also reached after setUnknownError handles a failure, so Completed does not mean the
        // load succeeded.
        store.setState(CheckoutStateHolder.CheckoutStep.Completed)
    }

    suspend fun startTimer() {
        // A null total leaves the step unchanged. Example: 25.0 shows Priced(25.0); 0.0 or a
        // negative total skips pricing and submits immediately.
        val total = store.getTotalAmount() ?: return
        if (total > 0.0) {
            store.setState(CheckoutStateHolder.CheckoutStep.Priced(amount = total, isLoading = false))
        } else {
            collectCheckout()
        }
    }
}
