package familymember.compose;

import androidx.navigation.fragment.NavHostFragment;
import Jf.n0_2;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selector 0 flips hasSpecialSituation on a FamilyMemberViewModel. Other selectors navigate from
 * an OfferListFragment.
 */
public final class ToggleFlagOrShowDialog implements Function0 {
    public final int selector;
    public final Object source;

    public ToggleFlagOrShowDialog(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                FamilyMemberDestinations familyMemberDestinations = ((FamilyMemberViewModel) this.source).repository.state;
                n0_2 mutableStateFlow = familyMemberDestinations.hasSpecialSituation;
                // Inverts the current value. A null value throws NullPointerException on unboxing.
                mutableStateFlow.j(null, Boolean.valueOf(!((Boolean) mutableStateFlow.getValue()).booleanValue()));
                return Unit.a;
            default:
                OfferListFragment offerListFragment = (OfferListFragment) this.source;
                offerListFragment.getClass();
                // The destination is a fixed id, which differs from the one DismissOrShowDialog
                // uses.
                NavHostFragment.findNavController(offerListFragment).navigate(2131428139, null, null);
                return Unit.a;
        }
    }
}
