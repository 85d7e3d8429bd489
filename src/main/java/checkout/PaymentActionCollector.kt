package checkout

import financing.ConsultationResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies a payment action to the checkout state.
 */
class PaymentActionCollector(
    private val controller: CheckoutController
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val store = controller.store
        val result = value as ConsultationResult
        // The action is stored even when it still needs the patient's action, before the step
        // changes.
        store.paymentRequiredAction = result
        if (result.conversationPublicId == null) {
            store.state = CheckoutStateHolder.CheckoutStep.Failed
        } else {
            // Logged only on success, before the step returns to Idle.
            controller.analytics.logEvent("CreateOKDisplayed")
            store.state = CheckoutStateHolder.CheckoutStep.Idle
        }
    }
}
