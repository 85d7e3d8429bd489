package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutLaunchAction implements Function0 {
    public final PaymentFlowViewModel owner;

    public CheckoutLaunchAction(PaymentFlowViewModel o) { this.owner = o; }

    /**
     * Each call builds a new LoadCheckoutCoroutine, and repeated calls are not merged here.
     */
    @Override public final Object invoke() {
        PaymentFlowViewModel vm = this.owner;
        Gf.g_2.b(androidx.lifecycle.o0_2.a(vm), null,
                new PaymentFlowViewModel.LoadCheckoutCoroutine(vm, null), 3);
        return Unit.INSTANCE;
    }
}
