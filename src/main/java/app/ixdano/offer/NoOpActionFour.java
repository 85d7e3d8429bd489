package app.ixdano.offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionFour implements Function0 {
    @Override
    public final Object invoke() {
        // Performs no action and returns Unit.INSTANCE on every call.
        return Unit.INSTANCE;
    }
}
