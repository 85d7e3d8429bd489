/*
 * Runs one of two actions chosen by kind. Kind 0 sets the unknown-error value of the view model's
 * checkout state holder to null, and every other kind invokes the target as a Function0.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutDismissAction implements Function0 {
    public final Object target;

    public final int kind;

    public CheckoutDismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 0: {
                CheckoutStateHolder sh = ((PaymentFlowViewModel) target).getPaymentState().getStateHolder();
                sh.setHasUnknownError(null);
                return Unit.INSTANCE;
            }
        }
    }
}
