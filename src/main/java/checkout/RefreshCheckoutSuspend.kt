/*
 * Starts the payment timer when forced, or when the invoice's primary option has a non-optional
 * particular condition.
 */
package checkout

suspend fun PaymentFlowViewModel.refreshCheckoutSuspend(forceReset: Boolean) {
    if (!forceReset) {
        val invoice = paymentState.store.invoice ?: return
        val primary = invoice.primaryOption ?: return
        val condition = primary.particularCondition ?: return
        // A missing invoice, option or condition also returns before the timer starts.
        if (condition.optional) return
    }
    paymentState.startTimer()
}
