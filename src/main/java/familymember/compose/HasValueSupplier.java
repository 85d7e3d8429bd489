/*
 * Reports whether viewState.lastName currently holds a non-null value. Only nullness is tested, so
 * an empty string still counts as set and gives TRUE. The flow is read fresh on every call.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class HasValueSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public HasValueSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberDestinations familyMemberDestinations = this.viewModel.viewState;
        if (familyMemberDestinations.lastName.getValue() != null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
