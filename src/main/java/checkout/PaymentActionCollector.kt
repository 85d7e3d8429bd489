package checkout

import app.logging.EventLogger
import financing.ConsultationResult
import flow.FlowCollector

/**
 * Applies a payment action to the checkout state.
 */
class PaymentActionCollector(
    private val controller: CheckoutController
) : FlowCollector<ConsultationResult> {

    override suspend fun emit(value: ConsultationResult) {
        val store = controller.store
        // The action is stored even when it carries an error, before the step changes.
        store.setPaymentRequiredAction(value)
        if (value.error != null) {
            store.setState(CheckoutStateHolder.CheckoutStep.Failed)
        } else {
            // Logged only on success, before the step returns to Idle.
            EventLogger.logEvent2(controller.analytics, "CreateOKDisplayed")
            store.setState(CheckoutStateHolder.CheckoutStep.Idle)
        }
    }
}
