package checkout

class StateResetCheckJob(private val outer: PaymentFlowViewModel) {

    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        // This has the same body as StateResetJob: it clears the invoice and fallback partner, then
        // reloads.
        store.invoice = null
        store.invalidPartner = null
        controller.runConsultationFlow()
    }
}
