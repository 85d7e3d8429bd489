/*
 * Shared singleton predicate that returns Boolean.TRUE for any argument, null included, so every
 * element passes.
 */
package functions.defaults;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate implements Function1 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final Object invoke(Object it) {
        return Boolean.TRUE;
    }
}
