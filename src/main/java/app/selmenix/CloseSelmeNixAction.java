/*
 * A Function0 that, on each call, passes the d_2.c_2.a object to o on whatever the activity's l
 * returns, then returns Unit.
 */
package app.selmenix;

import com.stripe.android.customersheet.CustomerSheetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseSelmeNixAction implements Function0 {
    public final CustomerSheetActivity activity;

    public CloseSelmeNixAction(CustomerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = CustomerSheetActivity.k;
        this.activity.l().o(com.stripe.android.customersheet.d_2.c_2.a);
        return Unit.INSTANCE;
    }
}
