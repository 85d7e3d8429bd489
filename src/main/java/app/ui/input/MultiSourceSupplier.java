/*
 * Supplies a value chosen by kind. Kind 0 runs an optional callback and returns Unit. Any other
 * kind reads the payment sheet arguments from a PaymentSheetActivity and returns them. The result
 * type therefore differs by kind, and callers must know which kind they built.
 */
package app.ui.input;

import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContractV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSourceSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiSourceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object callback = this.target;
                Function0 function = (Function0) callback;
                // A null target is allowed in this branch and simply skips the call.
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            default:
                int unusedConstant = PaymentSheetActivity.m;
                PaymentSheetContractV2.a_2 args = (PaymentSheetContractV2.a_2) ((PaymentSheetActivity) this.target).l.getValue();
                // A missing value is an error here: null makes the call throw
                // IllegalArgumentException rather than return null.
                if (args == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return args;
        }
    }
}
