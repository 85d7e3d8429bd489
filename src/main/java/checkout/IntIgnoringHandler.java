/*
 * The argument must be a non-null Integer, since unboxing throws otherwise; the result is always
 * Unit.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Int callback whose value is ignored. */
public final class IntIgnoringHandler implements Function1 {
    public IntIgnoringHandler() { }

    @Override public final Object invoke(Object p) {
        ((Integer) p).intValue();
        return Unit.INSTANCE;
    }
}
