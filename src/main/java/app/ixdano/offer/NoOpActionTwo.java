/*
 * A no-argument Kotlin callback that does nothing and returns Unit on every call.
 */
package app.ixdano.offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionTwo implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
