/*
 * Wraps another Function0, invoking it and discarding its return value so the caller always gets
 * Unit.
 */
package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final Function0 callback;


    public CallbackRunner(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
