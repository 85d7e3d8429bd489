/*
 * Reports whether the set held in viewState.selectedKinds includes FamilyMemberKind.ALD, reading
 * it again on every call. The flow's value must be a non-null Set, or the call throws.
 */
package familymember.compose;

import java.util.Set;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class HasAldSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public HasAldSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((Set) this.viewModel.viewState.selectedKinds.getValue()).contains(FamilyMemberDestinations.FamilyMemberKind.ALD));
    }
}
