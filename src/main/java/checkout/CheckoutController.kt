package checkout

import app.api.dto.FinancingOptionsRequest
import app.consultation.insurance.InsuranceStepState
import app.identity.ConsultationService
import app.identity.FinancingOptionsRequester
import app.identity.SubscriptionsLoader
import app.logging.EventLogger
import financing.ConsultationDetails
import financing.PatientInfo
import fr.galrelor.data.api.legacy.repositories.ConsultationChannel
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.FormValue
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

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
    val stateHolder: CheckoutStateHolder get() = store

    suspend fun collectCheckout() {
        // Cancelled marks the step while submitting; PaymentActionCollector then replaces it with
        // Failed or Idle for each emitted action.
        store.state = CheckoutStateHolder.CheckoutStep.Cancelled
        // Submission failures go to ErrorHandlerCoroutine, not to PaymentActionCollector.
        flow(SubmitConsultationCoroutine(this))
            .catch(ErrorHandlerCoroutine(this))
            .collect(PaymentActionCollector(this))
    }

    suspend fun runConsultationFlow() {
        store.state = CheckoutStateHolder.CheckoutStep.Initial
        flow {
            // This runs inside the builder, so a missing offer's NullPointerException reaches
            // hasUnknownError. Failures from checkNotNull and UUID.fromString below go there too.
            val offerId = form.offerState.value?.id!!
            // Without a selected slot, no appointment info is sent.
            val appointment = form.selectedTimeSlot?.let { slot ->
                FinancingOptionsRequest.AppointmentInfo(slot.id, slot.startDate, slot.endDate)
            }
            // Null without a declared care regime; C2S exit maps to ExitC2S.
            val careRegime = form.selectedFamilyMember?.let { member ->
                when (member) {
                    FormValue.C2S -> FinancingOptionsRequest.CareRegime.C2S
                    FormValue.ExitC2S -> FinancingOptionsRequest.CareRegime.ExitC2S
                    FormValue.AME -> FinancingOptionsRequest.CareRegime.AME
                }
            }
            val request = FinancingOptionsRequest(
                patientUserId = UUID.fromString(checkNotNull(form.familyMemberState.value?.id)),
                offerId = offerId,
                // FinancingOptionsRequester sends TCHAT as "E", VISIO as "T" and FORM as "V".
                dialogueType = when (form.channelState.value) {
                    ConsultationChannel.WRITTEN -> FinancingOptionsRequest.DialogueType.TCHAT
                    ConsultationChannel.PHONE -> FinancingOptionsRequest.DialogueType.VISIO
                    ConsultationChannel.VISIO -> FinancingOptionsRequest.DialogueType.FORM
                },
                appointment = appointment,
                jaldeNiaAvailable = false,
                insuranceInfo = null,
                careRegime = careRegime,
                attackVictim = form.isAttackVictim,
                stateMedicalAssistance = form.isSmg,
                longTermIllness = form.isAld,
                pregnancyDate = null,
            )
            // The request is sent only when the flow is collected.
            emit(consultationWriter.fetchFinancingOptions(request))
        }.catch { cause ->
            store.hasUnknownError = cause
        }.collect(ConsultationLoadCollector(this))
        // Also reached after a failure, so Completed does not mean the load succeeded.
        store.state = CheckoutStateHolder.CheckoutStep.Completed
    }

    suspend fun startTimer() {
        // A null total leaves the step unchanged. Example: 25.0 shows Priced(25.0); 0.0 or a
        // negative total skips pricing and submits immediately.
        val total = store.totalAmount ?: return
        if (total > 0.0) {
            store.state = CheckoutStateHolder.CheckoutStep.Priced(amount = total, needsFn = false)
        } else {
            collectCheckout()
        }
    }
}
