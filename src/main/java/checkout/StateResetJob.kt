package checkout

class StateResetJob(
    private val outer: PaymentFlowViewModel
) {
    suspend fun run() {
        val controller = outer.controller
        val store: CheckoutStateHolder = controller.store
        // The invoice and fallback partner are cleared before load, so load cannot reuse a previous
        // outcome.
        store.invoice = null
        store.invalidPartner = null
        controller.runConsultationFlow()
    }
}
