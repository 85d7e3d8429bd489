/*
 * On each invoke, wraps the item of a captured ContentState in a new ItemState.Selected, with its
 * other two arguments null, and hands it to the callback.
 */
package app.ui.input;

import app.items.ItemState;
import app.paymentsheet.callbacks.PaymentSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateEventDispatcher implements Function0 {
    public final Function1 callback;
    public final PaymentSheetModel.ContentState state;

    public StateEventDispatcher(Function1 function1, PaymentSheetModel.ContentState contentState) {
        this.callback = function1;
        this.state = contentState;
    }

    @Override
    public final Object invoke() {
        // The item is read when invoke runs, not at construction.
        PaymentSheetModel.ContentState contentState = state;
        ItemState.Selected selected = new ItemState.Selected(contentState.item, null, null);
        callback.invoke(selected);
        return Unit.INSTANCE;
    }
}
