/*
 * A Compose restart callback that re-runs owner.Toolbar with the captured float weight and the
 * Composer it is handed. The Integer argument is unboxed but does not affect the flags.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferWeightSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    /**
     * Passed unchanged as the first argument of Toolbar on each invoke.
     */
    public final float weight;
    public final int flags;

    public OfferWeightSlot(OfferFunnelViewModel owner, float weight, int flags) {
        this.owner = owner;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of the stored flags is forced on before updateChangedFlags, e.g. 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OfferFunnelViewModel owner = this.owner;
        owner.Toolbar(weight, composer, changed);
        return Unit.INSTANCE;
    }
}
