/*
 * Bound to a single checkout view model. Each call looks up the state holder through
 * getPaymentState() and assigns the shared Completed instance.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Moves the checkout state holder to the Completed step. */
public final class CheckoutSubmitAction2 implements Function0 {
    public final PaymentFlowViewModel d;

    public CheckoutSubmitAction2(PaymentFlowViewModel d) { this.d = d; }

    @Override public final Object invoke() {
        CheckoutStateHolder sh = this.d.getPaymentState().getStateHolder();
        sh.setState(CheckoutStateHolder.CheckoutStep.Completed.INSTANCE);
        return Unit.INSTANCE;
    }
}
