/*
 * Checks, on each call, whether the form's current step belongs to a fixed group of six
 * FamilyMemberAction values. It reads viewState.currentKind from the FamilyMemberFormState given
 * at construction, so the answer follows any later change to that flow.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class ActiveStepsSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public ActiveStepsSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberDestinations state = this.viewModel.viewState;
        // The six actions are passed to Ce.i_2.h, and contains is then called on its result with
        // currentKind's value; the Boolean is boxed because Function0 returns Object.
        return Boolean.valueOf(Ce.i_2.h(new FamilyMemberDestinations.FamilyMemberAction[]{FamilyMemberDestinations.FamilyMemberAction.AddFamilyMember, FamilyMemberDestinations.FamilyMemberAction.MajorityWarning, FamilyMemberDestinations.FamilyMemberAction.SendInvitation, FamilyMemberDestinations.FamilyMemberAction.SpecialSituation, FamilyMemberDestinations.FamilyMemberAction.MaternityDate, FamilyMemberDestinations.FamilyMemberAction.Info}).contains(state.currentKind.getValue()));
    }
}
