package checkout

class StateResetCheckJob(private val outer: PaymentFlowViewModel) {

    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        // This has the same body as StateResetJob: it clears the cached result and error, then
        // reloads.
        store.cachedResult = null
        store.cachedError = null
        controller.load()
    }
}
