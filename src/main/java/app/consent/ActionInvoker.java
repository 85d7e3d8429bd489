/*
 * Turns a no-argument action into an Integer callback: invoke unboxes and drops the Integer, runs
 * the action, then returns Unit.
 */
package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public final Function0 action;

    public ActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        ((Integer) value).intValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}
