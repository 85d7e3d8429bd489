/*
 * Runs one of two actions chosen by kind. Kind 0 inverts hasInvoice in the current ValidationFlags
 * step, and every other kind invokes the target as a Function0.
 */
package checkout;

import checkout.CheckoutStateHolder.CheckoutStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutToggleAction implements Function0 {
    public final int kind;
    public final Object target;

    public CheckoutToggleAction(Object target, int kind) {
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
                CheckoutStep st = sh.getState();
                Object vf = st instanceof CheckoutStep.ValidationFlags ? st : null;
                // Any other step is left unchanged. The partner and payment flags are copied, so
                // (true, true, false) becomes (true, false, false).
                if (vf != null) {
                    CheckoutStep.ValidationFlags cur = (CheckoutStep.ValidationFlags) vf;
                    sh.setState(new CheckoutStep.ValidationFlags(cur.getHasPartner(), !cur.getHasInvoice(), cur.getHasPayment()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
