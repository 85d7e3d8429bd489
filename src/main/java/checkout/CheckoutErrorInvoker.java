/*
 * Replays the view model's renderErrorScreen call as a Function2 of a composer and an int.
 */
package checkout;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutErrorInvoker implements Function2 {
    public final PaymentFlowViewModel owner;

    public CheckoutErrorInvoker(PaymentFlowViewModel o, int flags) {
        this.owner = o;
    }

    @Override
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        int flags = N0_2.a(1);
        // This method takes the flags first and the composer second.
        owner.renderErrorScreen(flags, composer);
        return Unit.INSTANCE;
    }
}
