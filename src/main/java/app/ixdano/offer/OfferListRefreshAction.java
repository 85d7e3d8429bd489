/*
 * A no-argument callback tied to one OfferListFragment that steps back in navigation when run.
 */
package app.ixdano.offer;

import androidx.navigation.fragment.NavHostFragment;
import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferListRefreshAction implements Function0<Unit> {
    public final OfferListFragment fragment;

    public OfferListRefreshAction(OfferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // NavHostFragment.findNavController throws IllegalStateException if this fragment has no
        // NavController, so the fragment must be inside a navigation host when the action runs.
        OfferListFragment frag = this.fragment;
        // Each run navigates up from the held fragment.
        NavHostFragment.findNavController(frag).navigateUp();
        return Unit.INSTANCE;
    }
}
