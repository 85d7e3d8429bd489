/*
 * Passes the ButtonRowModel held by a captured ContentState to a callback on each invoke, then
 * returns Unit.
 */
package app.ui.input;

import app.paymentsheet.callbacks.ButtonRowModel;
import app.paymentsheet.callbacks.PaymentSheetModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResultInvoker implements Function0 {
    public final Function1 callback;
    public final PaymentSheetModel.ContentState state;

    public StateResultInvoker(Function1 function1, PaymentSheetModel.ContentState contentState) {
        this.callback = function1;
        this.state = contentState;
    }

    /**
     * buttons is read at call time, and a null value is passed through unchecked.
     */
    @Override
    public final Object invoke() {
        ButtonRowModel buttons = state.buttons;
        callback.invoke(buttons);
        return Unit.INSTANCE;
    }
}
