/*
 * Accepts an Integer and returns Unit with no other effect; null or a non-Integer throws.
 */
package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntHandler implements Function1 {
    @Override
    public Object invoke(Object value) {
        ((Integer) value).intValue();
        return Unit.INSTANCE;
    }
}
