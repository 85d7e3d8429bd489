/*
 * Runs one of two actions, picked by the selector given at construction. Selector 0 casts source
 * to FamilyMemberViewModel and calls repository.applySelectedMember(). Any other selector casts it
 * to OfferListFragment and navigates with that fragment's NavController to a fixed id.
 */
package familymember.compose;

import androidx.navigation.fragment.NavHostFragment;
import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissOrShowDialog implements Function0<Unit> {
    public final int selector;
    public final Object source;

    public DismissOrShowDialog(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.selector) {
            case 0:
                ((FamilyMemberViewModel) this.source).repository.applySelectedMember();
                return Unit.INSTANCE;
            default:
                OfferListFragment offerListFragment = (OfferListFragment) this.source;
                offerListFragment.getClass();
                // A null Bundle and null NavOptions are passed, so the navigation carries no
                // arguments or options.
                NavHostFragment.findNavController(offerListFragment).navigate(2131428137, null, null);
                return Unit.INSTANCE;
        }
    }
}
