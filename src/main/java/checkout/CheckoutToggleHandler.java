package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Boolean callback that builds a new SyncCheckoutSuspend on every call, even when the value
 * repeats.
 */
public final class CheckoutToggleHandler implements Function1 {
    public final PaymentFlowViewModel owner;

    public CheckoutToggleHandler(PaymentFlowViewModel owner) { this.owner = owner; }

    @Override public final Object invoke(Object p) {
        // A null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        boolean v = ((Boolean) p).booleanValue();
        Gf.g_2.b(androidx.lifecycle.o0_2.a(owner), null,
                new SyncCheckoutSuspend(owner, v, null), 3);
        return Unit.INSTANCE;
    }
}
