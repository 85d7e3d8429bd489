/*
 * A Compose restart callback that re-runs owner.ListEffects with the Composer it is handed. The
 * Integer argument is unboxed but unused.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferIntSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    /**
     * Not passed to ListEffects as data; its only use is to build the change flags in invoke.
     */
    public final int count;

    public OfferIntSlot(OfferFunnelViewModel owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // count serves as the change flags: count | 1 goes through updateChangedFlags, e.g. 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
        OfferFunnelViewModel owner = this.owner;
        owner.ListEffects(composer, changed);
        return Unit.INSTANCE;
    }
}
