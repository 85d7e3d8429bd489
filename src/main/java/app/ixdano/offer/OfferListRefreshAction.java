package app.ixdano.offer;

import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferListRefreshAction implements Function0 {
    public final OfferListFragment fragment;

    public OfferListRefreshAction(OfferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OfferListFragment frag = this.fragment;
        // Each run calls u() on what Gf.O0_2.b returns for the held fragment.
        Gf.O0_2.b(frag).u();
        return Unit.INSTANCE;
    }
}
