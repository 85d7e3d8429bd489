/*
 * Accepts a String and does nothing with it, returning Unit; an argument that is not a String
 * fails the cast.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringHandler implements Function1 {
    @Override
    public final Object invoke(Object input) {
        String value = (String) input;
        return Unit.INSTANCE;
    }
}
