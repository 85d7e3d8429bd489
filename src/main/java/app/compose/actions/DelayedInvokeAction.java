/*
 * Turns a Function1 taking an index into a Function0. The stored index is boxed and passed to the
 * callback on every invoke, and the callback's result is discarded in favour of Unit.
 */
package app.compose.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvokeAction implements Function0 {

    public final Function1 action;
    public final int index;

    public DelayedInvokeAction(int i, Function1 function1) {
        this.action = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The boxed value is the same every time, because index is final.
        Integer num = this.index;
        this.action.invoke(num);
        return Unit.INSTANCE;
    }
}
