/*
 * A Function0 with two behaviors chosen by type. Type 0 takes an h_2 and passes o0_2.a of it, a
 * new ContentScreenCollector for it, null and 3 to CoroutineBuilders.launch, then returns Unit.
 * Any other type reads the value of a CollectBankAccountActivity's h and returns it as a
 * CollectBankAccountContract.a_2.
 */
package app.selmenix;

import androidx.lifecycle.o0_2;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateSupplier implements Function0 {

    public final int type;
    public final Object target;

    public SheetStateSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                com.stripe.android.customersheet.h_2 viewModel = (com.stripe.android.customersheet.h_2) obj;
                CoroutineBuilders.launch(o0_2.a(viewModel), null, new ContentScreenCollector(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                int i = CollectBankAccountActivity.k;
                CollectBankAccountContract.a_2 value = (CollectBankAccountContract.a_2) ((CollectBankAccountActivity) obj).h
                        .getValue();
                // A null from h becomes an IllegalArgumentException with a fixed message, so this
                // branch never returns null.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return value;
        }
    }
}
