/*
 * Asks the fragment's InsuranceViewModel to navigate to FeatureKey.FAMILY_MEMBERS, passing the
 * fragment itself as the second argument.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFamilyMembersAction implements Function0 {
    public final NewConsultFamilyMemberFragment fragment;

    public OpenFamilyMembersAction(NewConsultFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched through the fragment's viewModel holder on each call rather
        // than being kept in this object.
        NewConsultFamilyMemberFragment newConsultFamilyMemberFragment = this.fragment;
        ((InsuranceViewModel) newConsultFamilyMemberFragment.viewModel.getValue()).navigate(FeatureKey.FAMILY_MEMBERS, newConsultFamilyMemberFragment);
        return Unit.INSTANCE;
    }
}
