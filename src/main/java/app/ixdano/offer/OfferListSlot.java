package app.ixdano.offer;

import C0.N0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that re-runs OfferList with the item list captured at construction.
 */
public final class OfferListSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    public final List items;

    public OfferListSlot(OfferFunnelViewModel owner, List items, int changed) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).intValue();
        // Flags are always N0_2.a(1), whatever Integer the composer passes in.
        int changed = N0_2.a(1);
        List items = this.items;
        OfferFunnelViewModel owner = this.owner;
        owner.OfferList(items, composer, changed);
        return Unit.INSTANCE;
    }
}
