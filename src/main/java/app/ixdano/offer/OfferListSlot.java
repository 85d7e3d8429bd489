/*
 * A Compose restart callback that re-runs owner.OfferList with the captured item list and the
 * Composer it is handed. The change flags come from the value captured at construction.
 */
package app.ixdano.offer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferListSlot implements Function2 {
    public final OfferFunnelViewModel owner;
    /**
     * Held by reference and passed as is to OfferList, so any later changes to this list show up
     * on the next invoke.
     */
    public final List items;
    /**
     * Set once in the constructor. Because invoke ORs in 1, a captured value of 4 reaches
     * updateChangedFlags as 5.
     */
    private final int changed;

    public OfferListSlot(OfferFunnelViewModel owner, List items, int changed) {
        this.owner = owner;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags are RecomposeScopeImplKt.updateChangedFlags(captured flags | 1), whatever Integer the composer passes in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.OfferList(this.items, composer, changed);
        return Unit.INSTANCE;
    }
}
