package checkout

import financing.CheckoutItem

class SettingsPreferencesSaveJob(
    private val outer: PaymentFlowViewModel,
    private val consultation: CheckoutItem
) {
    /**
     * The pending payment action is cleared and the chosen price line stored as the step, so the
     * sheet shows that line's detail.
     */
    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        store.paymentRequiredAction = null
        store.state = CheckoutStateHolder.CheckoutStep.LinesLoaded(consultation)
    }
}
