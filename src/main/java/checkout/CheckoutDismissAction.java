package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 clears hasUnknownError on a PaymentFlowViewModel target. Any other kind runs the target
 * as a Function0.
 */
public final class CheckoutDismissAction implements Function0 {
    public final Object target;

    public final int kind;

    public CheckoutDismissAction(Object target, int kind) {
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
                CheckoutStateHolder sh = ((PaymentFlowViewModel) target).paymentState.stateHolder;
                // The index selects the KProperty passed with the write. It must stay paired with
                // hasUnknownError if PROPERTIES is reordered.
                KProperty<Object> prop = CheckoutStateHolder.PROPERTIES[5];
                // Writes null, which clears the value rather than setting false.
                sh.hasUnknownError.setValue(null, prop);
                return Unit.INSTANCE;
            }
        }
    }
}
