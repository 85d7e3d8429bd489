package checkout;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls owner.setupPaymentLauncher. Flags always come from the fixed value 1.
 */
public final class CheckoutSelectInvoker implements Function2 {
    public final PaymentFlowViewModel owner;

    public CheckoutSelectInvoker(PaymentFlowViewModel owner, int changedFlags) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        int changedFlags = N0_2.a(1);
        // Flags are passed before the composer, the opposite order from invoke's parameters.
        owner.setupPaymentLauncher(changedFlags, composer);
        return Unit.INSTANCE;
    }
}
