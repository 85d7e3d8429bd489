/*
 * Turns a no-argument action into a one-argument callback: the Integer argument is unboxed and
 * dropped, then the action runs.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleArgActionAdapter implements Function1 {
    public final Function0 action;

    public SingleArgActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o1) {
        ((Integer) o1).intValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}
