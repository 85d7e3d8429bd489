/*
 * Each call returns Unit.INSTANCE with no other effect, so it can fill any place that expects a
 * Function0.
 */
package app.practitioner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-op callback. */
public final class EmptyStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
