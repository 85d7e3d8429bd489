package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Boolean callback that writes the given value straight into isPartnerSelected.
 */
public final class CheckoutFlagHandler implements Function1 {
    public final PaymentFlowViewModel owner;

    public CheckoutFlagHandler(PaymentFlowViewModel owner) { this.owner = owner; }

    @Override public final Object invoke(Object p) {
        // A null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        boolean v = ((Boolean) p).booleanValue();
        CheckoutStateHolder sh = owner.paymentState.stateHolder;
        // Index 3 must stay paired with isPartnerSelected if PROPERTIES is reordered.
        KProperty<Object> prop = CheckoutStateHolder.PROPERTIES[3];
        sh.isPartnerSelected.setValue(Boolean.valueOf(v), prop);
        return Unit.INSTANCE;
    }
}
