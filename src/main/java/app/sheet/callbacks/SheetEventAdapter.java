package app.sheet.callbacks;

import items.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Wraps each received item in a view action and forwards it to the event handler. */
public final class SheetEventAdapter implements Function1 {
    public final Function1 onEvent;

    public SheetEventAdapter(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object a) {
        // A new wrapper is made for each call. A non-ItemState argument throws ClassCastException,
        // and null passes through wrapped.
        onEvent.invoke(new com.stripe.android.selmenix.d_2.l_2((ItemState) a));
        return Unit.INSTANCE;
    }
}
