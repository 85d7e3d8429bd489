/*
 * Keeps the mutable checkout state: partner choice, errors, invoice, partner, card and the current
 * step. Each delegated property uses CheckoutStateObservable, so any assignment passes the whole
 * holder to onChange and one listener sees every change. The derived getters read either the
 * invoice's primary or its secondary option, depending on isPartnerSelected.
 */
package checkout

import financing.CheckoutItem
import financing.ConsultationDetails
import financing.ConsultationResult
import financing.ParticularCondition
import financing.PatientInfo
import fr.galrelor.entity.PaymentCard

class CheckoutStateHolder(val checkoutType: String) {
    /**
     * While this is null, assignments still take effect but no one is notified.
     */
    var onChange: ((CheckoutStateHolder) -> Unit)? = null

    // Every property below notifies onChange whenever it is assigned.
    var isPartnerSelected: Boolean by CheckoutStateObservable(false, this)

    var paymentRequiredAction: ConsultationResult? by CheckoutStateObservable(null, this)

    var checkoutError: String? by CheckoutStateObservable(null, this)

    var hasUnknownError: Throwable? by CheckoutStateObservable(null, this)

    var funnelProgress: Float by CheckoutStateObservable(1.0f, this)

    var invoice: ConsultationDetails? by CheckoutStateObservable(null, this)

    var invalidPartner: PatientInfo? by CheckoutStateObservable(null, this)

    var state: CheckoutStep by CheckoutStateObservable(CheckoutStep.Initial, this)

    var paymentCard: PaymentCard? by CheckoutStateObservable(null, this)

    sealed class CheckoutStep {
        data object Initial : CheckoutStep()

        data object Idle : CheckoutStep()

        data object Completed : CheckoutStep()

        class ValidationFlags(
            val hasPartner: Boolean,
            val hasInvoice: Boolean,
            val hasPayment: Boolean
        ) : CheckoutStep()

        class Priced(
            val amount: Double,
            val needsFn: Boolean
        ) : CheckoutStep()

        class LinesLoaded(val lines: CheckoutItem) : CheckoutStep()

        class ConditionsLoaded(val item: ParticularCondition) : CheckoutStep()

        data object Failed : CheckoutStep()

        data object Cancelled : CheckoutStep()

        data object Reset : CheckoutStep()
    }

    /**
     * Uses the patient of the invoice's primary option first, and falls back to invalidPartner
     * when the invoice, option or patient is null.
     */
    val selectedPartner: PatientInfo? get() = invoice?.primaryOption?.patientInfo ?: invalidPartner

    /**
     * Ticks or unticks one of the three consents (0, 1, 2) of a ValidationFlags step; any other
     * step is left unchanged.
     */
    fun onToggleChange(index: Int, checked: Boolean) {
        // Assigns a new ValidationFlags instead of changing the old one, so the state setter fires
        // onChange once. For example, (true, false, false) with index 1 and checked=true becomes
        // (true, true, false).
        val flags = state as? CheckoutStep.ValidationFlags ?: return
        state = CheckoutStep.ValidationFlags(
            if (index == 0) checked else flags.hasPartner,
            if (index == 1) checked else flags.hasInvoice,
            if (index == 2) checked else flags.hasPayment,
        )
    }

    /**
     * Null when there is no invoice or the chosen option is missing. A selected partner reads the
     * primary option, otherwise the secondary one.
     */
    val totalAmount: Double?
        get() = if (isPartnerSelected) {
            invoice?.primaryOption?.totalPatientContribution
        } else {
            invoice?.secondaryOption?.totalPatientContribution
        }

    val invoiceLines: List<CheckoutItem>?
        get() = if (isPartnerSelected) {
            invoice?.primaryOption?.priceDetail
        } else {
            invoice?.secondaryOption?.priceDetail
        }
}
