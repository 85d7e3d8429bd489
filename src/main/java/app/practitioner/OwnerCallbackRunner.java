/*
 * Reads the click handler from the owner on every call rather than once at construction, so a
 * handler replaced later is the one run.
 */
package app.practitioner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 that invokes the owner's click handler. */
public final class OwnerCallbackRunner implements Function0 {
    public final DetailViewModel owner;

    public OwnerCallbackRunner(DetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
