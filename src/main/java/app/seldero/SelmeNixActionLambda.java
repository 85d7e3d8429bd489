/*
 * No-argument callback chosen by index that returns Unit. Index 0 invokes the target as a
 * Function1 with the j_2.b_2.a action object. Any other index calls o with d_2.h_2.a on the value
 * returned by the target CustomerSheetActivity's l() method.
 */
package app.seldero;

import com.stripe.android.customersheet.CustomerSheetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelmeNixActionLambda implements Function0 {

    public final int index;

    public final Object target;

    public SelmeNixActionLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target type must match the index, a Function1 for 0 and a CustomerSheetActivity
        // otherwise, or the cast throws.
        switch (this.index) {
            case 0:
                com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.b_2 action = com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.b_2.a;
                Object receiver = this.target;
                ((Function1) receiver).invoke(action);
                return Unit.INSTANCE;
            default:
                int i = CustomerSheetActivity.k;
                ((CustomerSheetActivity) this.target).l().o(com.stripe.android.customersheet.d_2.h_2.a);
                return Unit.INSTANCE;
        }
    }
}
