package checkout

class StateResetJob(
    private val outer: PaymentFlowViewModel
) {
    suspend fun run() {
        val controller = outer.controller
        val store: CheckoutStateStore = controller.store
        // Cached result and error are cleared before load, so load cannot reuse a previous
        // outcome.
        store.cachedResult = null
        store.cachedError = null
        controller.load()
    }
}
