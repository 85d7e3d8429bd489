/*
 * Holds the consultation contact form's choices and mirrors each change into the shared
 * PractitionerFormState. Creation starts a title fetch and picks a starting channel from the draft
 * offer. setChannel resets the slot, date and summary, and updateSubmitState must follow any
 * change to channel, pendingRequest or phone to keep writeState current.
 */
package app.consultation3

import app.consultation.insurance.InsuranceStepState
import app.identity.FlowIntensityFetcher
import app.logging.EventLogger
import app.phone2.PhoneNumberFormatter
import appointment.ui.TimeSlot
import fr.galrelor.data.api.legacy.repositories.Offer
import fr.galrelor.openapi.dialogue.model.OfferChannels
import fr.galrelor.openapi.dialogue.model.ShortPractitionerDto
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ConsultationViewModel(
    val stateHolder: PractitionerFormState,
    val draft: InsuranceStepState,
    val practitioners: PractitionerSelector,
    val phoneValidator: PhoneNumberFormatter,
    val repository: FlowIntensityFetcher,
    val tracker: IntensityMapper,
    val sink: EventLogger,
) {
    val scope: CoroutineScope = MainScope()
    var channel: ContactFormModel = ContactFormModel.WRITE
    var pendingRequest: TimeSlot? = null
    var practitioner: ShortPractitionerDto? = null
    var confirmed: Boolean? = null
    var phone: String = ""
    var locale: Locale = Locale.getDefault()

    init {
        // The title fetch runs asynchronously; any failure is dropped by the empty catch, and the
        // title stays unset.
        scope.launch {
            flow { emit(repository(tracker) as ChannelEvent) }
                .catch { }
                .collect(ChannelLabelCollector<ChannelEvent>(this@ConsultationViewModel))
        }
        val offer = draft.offerState.value
        stateHolder.loadingFlag.value = offer.supports(OfferChannels.MESSAGING)
        stateHolder.enabledFlag.value = offer.supports(OfferChannels.PHONE)
        stateHolder.visibleFlag.value = offer.supports(OfferChannels.VISIO)
        offer?.channels?.let { enumChannels ->
            // Visio is preselected when the draft qualifies for it
            val draftOffer = draft.offerState.value
            // True only when the offer is absent or visio-first, social security coverage is
            // exactly true, and the draft is ready and not busy.
            val shouldForceVisio =
                if ((draftOffer != null && !draftOffer.visioFirst) || draft.socialSecurityCovered != true || !draft.isReady) {
                    false
                } else {
                    !draft.isBusy
                }
            val updatedValue =
                if (shouldForceVisio && enumChannels.contains(OfferChannels.VISIO)) {
                    OfferChannels.VISIO
                } else {
                    // Otherwise the offer's first listed channel wins; an empty list yields null,
                    // so setChannel is never called and channel stays WRITE.
                    enumChannels.firstOrNull()
                }
            updatedValue?.let { enumValue ->
                setChannel(
                    when (enumValue) {
                        OfferChannels.MESSAGING -> ContactFormModel.WRITE
                        OfferChannels.PHONE -> ContactFormModel.PHONE
                        OfferChannels.VISIO -> ContactFormModel.VISIO
                    }
                )
            }
        }
    }

    private fun Offer?.supports(channel: OfferChannels): Boolean {
        return this?.channels?.contains(channel) ?: false
    }

    /**
     * On true, sends the selected practitioner's id, which is null if none is loaded; otherwise
     * sends null. trySend does not suspend, and its result is ignored.
     */
    fun getConfirmed(bool: Boolean?) {
        confirmed = bool
        stateHolder.errorState.value = bool
        if (bool == true) {
            stateHolder.actionChannel.trySend(practitioner?.idUser)
        } else {
            stateHolder.actionChannel.trySend(null)
        }
    }

    /**
     * PHONE and VISIO need a pending slot, so without one submit is off. For example, VISIO with a
     * slot submits whatever the phone is, PHONE with a slot submits only with a valid number, and
     * WRITE always submits.
     */
    fun updateSubmitState() {
        if (channel != ContactFormModel.WRITE && pendingRequest == null) {
            stateHolder.writeState.value = false
            return
        }
        val valid = phoneValidator.isValidNumber(phone, locale)
        val proceed = if (channel == ContactFormModel.PHONE) {
            valid
        } else true
        if (proceed) {
            stateHolder.writeState.value = true
        } else {
            stateHolder.writeState.value = false
        }
    }

    @JvmName("selectChannel")
    fun setChannel(method: ContactFormModel) {
        channel = method
        stateHolder.nameState.value = method
        stateHolder.eventChannel.trySend(method)
        stateHolder.advancedState.value = method != ContactFormModel.WRITE
        stateHolder.busyState.value = method == ContactFormModel.PHONE
        // Loading is launched rather than awaited, so the resets below do not wait for it.
        scope.launch {
            PractitionerLoader(this@ConsultationViewModel).load()
        }
        // Clearing the slot before updateSubmitState means switching to PHONE or VISIO always
        // disables submit until a new slot is chosen.
        pendingRequest = null
        stateHolder.updateDate(null)
        stateHolder.updateSummary(null)
        updateSubmitState()
    }
}
