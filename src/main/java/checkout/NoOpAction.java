/*
 * Zero-argument callback that does no work and returns Unit.
 */
package checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction() { }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
