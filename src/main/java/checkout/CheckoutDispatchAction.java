/*
 * Runs one of two actions chosen by kind. Kind 0 moves the view model's checkout state holder to
 * the Completed step, and every other kind invokes the target as a Function0.
 */
package checkout;

import checkout.CheckoutStateHolder.CheckoutStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutDispatchAction implements Function0 {
    public final Object target;

    public final int kind;

    public CheckoutDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A target whose type does not match its kind throws ClassCastException when invoked.
        switch (kind) {
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 0: {
                CheckoutStateHolder sh = ((PaymentFlowViewModel) target).getPaymentState().getStateHolder();
                sh.setState(CheckoutStep.Completed.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
