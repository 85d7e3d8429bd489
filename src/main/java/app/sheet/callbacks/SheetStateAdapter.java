package app.sheet.callbacks;

import app.placeholder.SheetStatePayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Wraps each received payload in a view action and forwards it to the state handler. */
public final class SheetStateAdapter implements Function1 {
    public final Function1 onState;

    public SheetStateAdapter(Function1 onState) {
        this.onState = onState;
    }

    @Override
    public final Object invoke(Object a) {
        // A new wrapper is made for each call. A null payload passes the cast and is wrapped. Any
        // other type throws ClassCastException.
        onState.invoke(new com.stripe.android.selmenix.d_2.k((SheetStatePayload) a));
        return Unit.INSTANCE;
    }
}
