/*
 * Bound to one checkout view model. The state holder is fetched through getPaymentState() on each
 * call, and every call sets the same Completed instance.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Moves the checkout state holder to the Completed step. */
public final class CheckoutSubmitAction implements Function0 {
    public final PaymentFlowViewModel owner;

    public CheckoutSubmitAction(PaymentFlowViewModel o) { this.owner = o; }

    @Override public final Object invoke() {
        CheckoutStateHolder sh = this.owner.getPaymentState().getStateHolder();
        sh.setState(CheckoutStateHolder.CheckoutStep.Completed.INSTANCE);
        return Unit.INSTANCE;
    }
}
