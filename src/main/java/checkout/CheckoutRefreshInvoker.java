/*
 * Replays the view model's renderCheckoutView call as a Function2 of a composer and an int.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutRefreshInvoker implements Function2 {
    public final PaymentFlowViewModel d;

    public CheckoutRefreshInvoker(PaymentFlowViewModel d, int flags) {
        this.d = d;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        Composer composer = (Composer) composerObj;
        ((Integer) intFlags).intValue();
        // updateChangedFlags gets the fixed input 1, so the flags do not depend on the caller's
        // int.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        d.renderCheckoutView(composer, flags);
        return Unit.INSTANCE;
    }
}
