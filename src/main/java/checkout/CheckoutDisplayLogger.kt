package checkout

import app.logging.EventLogger

/**
 * Logs that the checkout screen was displayed.
 */
class CheckoutDisplayLogger(
    private val parent: PaymentFlowViewModel
) {
    /**
     * Every call logs again, through the analytics of parent.paymentState.
     */
    suspend operator fun invoke() {
        parent.paymentState.analytics.logEvent("CreateCheckoutDisplayed")
    }
}
