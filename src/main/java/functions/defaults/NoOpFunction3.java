/*
 * Shared singleton three-argument function that ignores all its arguments, nulls included, and
 * always returns Unit, for callers that need a callback doing nothing.
 */
package functions.defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public final Object invoke(Object unused, Object unused2, Object unused3) {
        return Unit.INSTANCE;
    }
}
