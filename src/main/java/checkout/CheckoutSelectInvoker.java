/*
 * Replays the view model's setupPaymentLauncher call as a Function2, forwarding the composer it
 * receives.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutSelectInvoker implements Function2 {
    public final PaymentFlowViewModel owner;

    public CheckoutSelectInvoker(PaymentFlowViewModel owner, int changedFlags) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerObj, Object intFlags) {
        Composer composer = (Composer) composerObj;
        ((Integer) intFlags).intValue();
        // A constant 1 goes to updateChangedFlags, so every call passes identical flags regardless
        // of the incoming int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.setupPaymentLauncher(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
