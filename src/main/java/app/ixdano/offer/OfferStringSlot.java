/*
 * A Compose restart callback that re-runs owner.ScreenTitle with the captured text and the
 * Composer it is handed. The Integer argument is unboxed but does not affect the flags.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferStringSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    /**
     * Passed unchanged as the first argument of ScreenTitle on each invoke.
     */
    public final String text;
    public final int flags;

    public OfferStringSlot(OfferFunnelViewModel owner, String text, int flags) {
        this.owner = owner;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored flags is forced on before updateChangedFlags, e.g. 0 becomes 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OfferFunnelViewModel owner = this.owner;
        owner.ScreenTitle(text, composer, changed);
        return Unit.INSTANCE;
    }
}
