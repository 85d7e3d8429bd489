package checkout

import Xb.Consultation

class SettingsPreferencesSaveJob(
    private val outer: PaymentFlowViewModel,
    private val consultation: Consultation
) {
    /**
     * The pending consultation is cleared and the new one stored before refresh, so refresh sees
     * the new selection.
     */
    suspend fun run() {
        val controller = outer.controller
        val store = controller.store
        store.pendingConsultation = null
        store.selectedConsultation = consultation
        controller.refresh()
    }
}
