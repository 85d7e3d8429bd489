/*
 * Acts as the catch handler of the checkout flow and clears paymentRequiredAction first. The
 * OutdatedInvoiceDraft message resets the checkout step; any other failure marks it Completed and
 * records the message.
 */
package checkout

import checkout.CheckoutStateHolder.CheckoutStep
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine(val viewModelHolder: CheckoutController) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModelHolder.store.apply {
            paymentRequiredAction = null
            // A null message takes the else branch, so checkoutError becomes null.
            when (error.message) {
                "OutdatedInvoiceDraft" -> state = CheckoutStep.Reset
                else -> {
                    state = CheckoutStep.Completed
                    checkoutError = error.message
                }
            }
        }
    }
}
