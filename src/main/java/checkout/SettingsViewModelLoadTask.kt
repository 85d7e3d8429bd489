/*
 * Reruns the controller's consultation flow; callers use it to reload.
 */
package checkout

class SettingsViewModelLoadTask(
    private val outer: PaymentFlowViewModel
) {
    suspend fun run() {
        outer.controller.runConsultationFlow()
    }
}
