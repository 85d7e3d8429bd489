/*
 * Runs one of two actions, picked by the selector set at construction. Selector 0 flips the
 * hasSpecialSituation Boolean in the owning FamilyMemberViewModel's repository.state;
 * SubmitFamilyMemberAction reads that flag to choose the SpecialSituation step. Any other selector
 * navigates the OfferListFragment's NavController to a fixed id, with no arguments or options.
 */
package familymember.compose;

import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagOrShowDialog implements Function0<Unit> {
    public final int selector;
    public final Object source;

    public ToggleFlagOrShowDialog(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Unit invoke() {
        switch (this.selector) {
            case 0:
                FamilyMemberDestinations familyMemberDestinations = ((FamilyMemberViewModel) this.source).repository.state;
                MutableStateFlow mutableStateFlow = familyMemberDestinations.hasSpecialSituation;
                // The flip reads the value and then writes its opposite, so true becomes false and
                // false becomes true; a null value would throw on unboxing.
                mutableStateFlow.setValue(Boolean.valueOf(!((Boolean) mutableStateFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                OfferListFragment offerListFragment = (OfferListFragment) this.source;
                offerListFragment.getClass();
                NavHostFragment.findNavController(offerListFragment).navigate(2131428139, null, null);
                return Unit.INSTANCE;
        }
    }
}
