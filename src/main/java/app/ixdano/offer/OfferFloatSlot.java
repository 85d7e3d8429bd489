package app.ixdano.offer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that re-runs OfferFunnelScreen with the float and flag captured at
 * construction.
 */
public final class OfferFloatSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    public final boolean flag;
    public final float value;

    public OfferFloatSlot(OfferFunnelViewModel owner, float value, boolean flag, int unused) {
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).intValue();
        // Flags are always N0_2.a(1), whatever Integer the composer passes in.
        int changed = N0_2.a(1);
        OfferFunnelViewModel owner = this.owner;
        owner.OfferFunnelScreen(value, flag, composer, changed);
        return Unit.INSTANCE;
    }
}
