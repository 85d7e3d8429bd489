/*
 * One-argument callback that unboxes an Integer and returns Unit; a null or non-Integer argument
 * throws.
 */
package app.relations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
