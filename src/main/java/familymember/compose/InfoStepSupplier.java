/*
 * Returns TRUE only while viewState.currentKind is FamilyMemberAction.Info, and FALSE for any
 * other kind or for null. The test uses ==, so it checks identity with the Info value, and the
 * flow is read again on each invoke.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class InfoStepSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public InfoStepSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberDestinations familyMemberDestinations = this.viewModel.viewState;
        if (familyMemberDestinations.currentKind.getValue() == FamilyMemberDestinations.FamilyMemberAction.Info) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
