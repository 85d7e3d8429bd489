/*
 * Wraps the view model's payment-failed callback as a zero-argument action.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls the owner's onRetry callback. */
public final class CheckoutCallbackInvoker implements Function0 {
    public final PaymentFlowViewModel owner;

    public CheckoutCallbackInvoker(PaymentFlowViewModel o) { this.owner = o; }

    @Override public final Object invoke() {
        // The callback is fetched anew at each invoke, so whichever one is current at that moment
        // is called.
        this.owner.getOnPaymentFailed().invoke();
        return Unit.INSTANCE;
    }
}
