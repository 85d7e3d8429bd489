/*
 * Callback that accepts a Boolean, unboxes it and returns Unit with no other effect.
 */
package app.sheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultVisibilityChange implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
