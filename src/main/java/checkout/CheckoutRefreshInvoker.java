package checkout;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls d.renderCheckoutView. Flags always come from the fixed value 1.
 */
public final class CheckoutRefreshInvoker implements Function2 {
    public final PaymentFlowViewModel d;

    public CheckoutRefreshInvoker(PaymentFlowViewModel d, int flags) {
        this.d = d;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        int flags = N0_2.a(1);
        // Flags are passed before the composer, the opposite order from invoke's parameters.
        d.renderCheckoutView(flags, composer);
        return Unit.INSTANCE;
    }
}
