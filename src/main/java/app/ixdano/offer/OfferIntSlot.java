package app.ixdano.offer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferIntSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    public final int count;

    public OfferIntSlot(OfferFunnelViewModel owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).intValue();
        // count serves as the change flags: count | 1 goes through N0_2.a, e.g. 4 becomes 5.
        int changed = N0_2.a(count | 1);
        OfferFunnelViewModel owner = this.owner;
        owner.ListEffects(changed, composer);
        return Unit.INSTANCE;
    }
}
