/*
 * Reports whether the form's current step is one of two actions, MajorityWarning and
 * SendInvitation, which are passed through Ce.i_2.h.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class PendingStepsSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public PendingStepsSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberDestinations state = this.viewModel.viewState;
        // contains is called on Ce.i_2.h's result with currentKind's value; the array is rebuilt
        // on every call, so the check always reads the latest state.
        boolean contains = Ce.i_2.h(new FamilyMemberDestinations.FamilyMemberAction[]{FamilyMemberDestinations.FamilyMemberAction.MajorityWarning, FamilyMemberDestinations.FamilyMemberAction.SendInvitation}).contains(state.currentKind.getValue());
        return Boolean.valueOf(contains);
    }
}
