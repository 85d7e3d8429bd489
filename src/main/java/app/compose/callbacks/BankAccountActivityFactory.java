/*
 * Runs a zero-argument callback whose behaviour is fixed by kind at construction: kind 0 runs the
 * target as a Function0, and any other kind treats the target as a CollectBankAccountActivity and
 * returns a newly built object for it. The target must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.compose.callbacks;

import app.selmenix.SheetStateSupplier;

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankAccountActivityFactory implements Function0 {
    public final int kind;
    public final Object target;

    public BankAccountActivityFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                int ignored = CollectBankAccountActivity.k;
                // Each call builds a new instance wrapping a new SheetStateSupplier over the
                // activity, so nothing is cached between calls.
                return new com.stripe.android.payments.bankaccount.ui.b_2.a_2(new SheetStateSupplier((CollectBankAccountActivity) target, 1));
        }
    }
}
