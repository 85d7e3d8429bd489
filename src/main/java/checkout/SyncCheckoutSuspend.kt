/*
 * Without forcing, LinesLoaded, Priced and ValidationFlags all move to Completed. Reset clears the
 * invoice data and runs the consultation flow again, and any other step is left unchanged.
 */
package checkout

import checkout.CheckoutStateHolder.CheckoutStep

// Moves the checkout on from its current step unless the sync is forced.
suspend fun PaymentFlowViewModel.syncCheckoutSuspend(forceSync: Boolean) {
    if (forceSync) return
    val checkout = paymentState.store
    when (checkout.state) {
        is CheckoutStep.LinesLoaded -> {
            checkout.state = CheckoutStep.Completed
            return
        }
        is CheckoutStep.Priced -> {
            checkout.state = CheckoutStep.Completed
            return
        }
        is CheckoutStep.Reset -> {
            // Each of these assignments fires onChange, and selectedPartner, totalAmount and
            // invoiceLines read null until the flow supplies new data.
            checkout.invoice = null
            checkout.invalidPartner = null
            paymentState.runConsultationFlow()
            return
        }
        is CheckoutStateHolder.CheckoutStep.ValidationFlags -> {
            checkout.state = CheckoutStep.Completed
            return
        }
        else -> return
    }
}
