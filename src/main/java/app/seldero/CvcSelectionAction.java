/*
 * No-argument callback that passes the j_2.a_2.a action object to the stored onAction function and
 * returns Unit, whatever onAction returns.
 */
package app.seldero;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CvcSelectionAction implements Function0 {

    public final Function1 onAction;

    public CvcSelectionAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.a_2 action = com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.a_2.a;
        Function1 function = this.onAction;
        // The same static action is read on each call, so repeated clicks deliver identical
        // values.
        function.invoke(action);
        return Unit.INSTANCE;
    }
}
