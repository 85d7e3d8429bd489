/*
 * A Compose restart callback that re-runs owner.OfferFunnelScreen with the captured float and
 * boolean and the Composer it is handed. It keeps no captured flags, so every call passes the same
 * fixed flag value.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferFloatSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    public final boolean flag;
    public final float value;

    /**
     * The float comes before the boolean here, and OfferFunnelScreen receives them in that same
     * order.
     */
    public OfferFloatSlot(OfferFunnelViewModel owner, float value, boolean flag, int unused) {
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever Integer the composer passes in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OfferFunnelViewModel owner = this.owner;
        owner.OfferFunnelScreen(value, flag, composer, changed);
        return Unit.INSTANCE;
    }
}
