/*
 * When forced, clears the invoice and invalid partner, then runs the consultation flow again.
 */
package checkout

suspend fun PaymentFlowViewModel.resetCheckoutSuspend(forceReset: Boolean) {
    if (!forceReset) return
    val checkout = paymentState.store
    checkout.invoice = null
    checkout.invalidPartner = null
    paymentState.runConsultationFlow()
}
