package checkout

class PaymentFlowCollectJob(
    private val outer: PaymentFlowViewModel
) {
    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        val state = store.state

        // Consents are asked first: until the notice is accepted in the funnel's draft, the
        // button opens the consents (ValidationFlags, all unticked).
        if (state !is CheckoutStateHolder.CheckoutStep.ValidationFlags && !controller.form.isAllowed) {
            store.state = CheckoutStateHolder.CheckoutStep.ValidationFlags(false, false, false)
            return
        }
        // The consents are copied from the state only when it is ValidationFlags. Otherwise the
        // draft keeps its current choices: notice (teleconsultation), health insurance, medical
        // record.
        val action = state as? CheckoutStateHolder.CheckoutStep.ValidationFlags
        val draft = controller.form
        draft.isAllowed = if (action != null) action.hasPartner else draft.isAllowed
        draft.isReady = if (action != null) action.hasInvoice else draft.isReady
        draft.isBusy = if (action != null) action.hasPayment else draft.isBusy
        // The store returns to Idle after the draft is copied, so the prefilled values are not
        // applied twice.
        store.state = CheckoutStateHolder.CheckoutStep.Idle

        val particularCondition = store.invoice?.primaryOption?.particularCondition

        // The draft is submitted unless a preselected condition exists and is non-null. In that
        // case ConditionSelected is emitted for notifySelections to forward.
        if (!store.isPartnerSelected || particularCondition == null) {
            controller.startTimer()
        } else {
            store.state = CheckoutStateHolder.CheckoutStep.ConditionsLoaded(particularCondition)
        }
    }
}
