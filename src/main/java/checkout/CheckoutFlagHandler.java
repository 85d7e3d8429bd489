/*
 * Writes a Boolean argument into the partner-selected value of the view model's checkout state
 * holder.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutFlagHandler implements Function1 {
    public final PaymentFlowViewModel owner;

    public CheckoutFlagHandler(PaymentFlowViewModel owner) { this.owner = owner; }

    @Override public final Object invoke(Object p) {
        // A null or non-Boolean argument throws while unboxing.
        boolean v = ((Boolean) p).booleanValue();
        CheckoutStateHolder sh = owner.getPaymentState().getStateHolder();
        sh.setPartnerSelected(v);
        return Unit.INSTANCE;
    }
}
