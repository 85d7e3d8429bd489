package app.ixdano.offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionOne implements Function0 {
    @Override
    public final Object invoke() {
        // Does nothing; each call just returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
