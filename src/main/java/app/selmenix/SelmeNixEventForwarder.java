/*
 * A Function1 that casts its argument to ItemState.Action.Event, wraps it in a d_2.d_3 and passes
 * that to the host's o, then returns Unit.
 */
package app.selmenix;

import items.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelmeNixEventForwarder implements Function1 {
    public final com.stripe.android.customersheet.h_2 host;

    public SelmeNixEventForwarder(com.stripe.android.customersheet.h_2 host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object event) {
        // Any other argument type throws ClassCastException before the host is reached.
        ItemState.Action.Event params0 = (ItemState.Action.Event) event;
        com.stripe.android.customersheet.d_2.d_3 action = new com.stripe.android.customersheet.d_2.d_3(params0);
        host.o(action);
        return Unit.INSTANCE;
    }
}
