/*
 * One-argument callback that unboxes a Boolean and returns Unit; an argument that is null or not a
 * Boolean makes it throw.
 */
package app.relations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
