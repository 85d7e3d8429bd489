/*
 * Accepts a Throwable, ignores it, and calls b() on the held T0.F_2 instance, returning Unit.
 */
package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Function1 {
    public final T0.F_2 flow;


    public ErrorConsumer(T0.F_2 flow) {
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        this.flow.b();
        return Unit.INSTANCE;
    }
}
