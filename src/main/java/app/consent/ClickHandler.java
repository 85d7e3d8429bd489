/*
 * Lets a no-argument action stand where an Integer-taking callback is expected; the Integer is
 * unboxed, so null throws before the action runs.
 */
package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final Function0 action;

    public ClickHandler(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        ((Integer) value).intValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}
