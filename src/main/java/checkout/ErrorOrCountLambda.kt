/*
 * A single callback whose action depends on kind. With kind 0 it treats the target as a
 * PaymentFlowViewModel and returns checkout to the Priced step with the current total and false.
 * Any other kind stores the Int argument in a CounterHolder's counter.
 */
package checkout

import app.compose.CounterHolder
import checkout.CheckoutStateHolder.CheckoutStep

class ErrorOrCountLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 ->
                // Throwable handler
                {
                    val checkout = (target as PaymentFlowViewModel).paymentState.store

                    // With a null totalAmount nothing changes. The callback argument is not used
                    // in this branch.
                    checkout.totalAmount
                        ?.let { total -> checkout.setState(CheckoutStep.Priced(total, false)) }
                }
            else ->
                {
                    // A non-Int argument makes this cast throw.
                    val integer = it as Int
                    val counter = (target as CounterHolder).counter
                    counter.value = integer
                }
        }
    }
}
