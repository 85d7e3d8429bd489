/*
 * A Compose restart callback that re-runs owner.ListContent with the captured boolean and the
 * Composer it is handed. The Integer argument is unboxed but does not affect the flags, which come
 * only from the captured value.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferBoolSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    /**
     * Passed unchanged as the first argument of ListContent on each invoke.
     */
    public final boolean enabled;
    public final int flags;

    public OfferBoolSlot(OfferFunnelViewModel owner, boolean enabled, int flags) {
        this.owner = owner;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored flags is forced on before updateChangedFlags, e.g. 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OfferFunnelViewModel owner = this.owner;
        owner.ListContent(enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
