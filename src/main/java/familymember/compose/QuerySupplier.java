/*
 * Returns the current value of the form's viewState.firstName as a String on each invoke, with no
 * trimming or checking.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class QuerySupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public QuerySupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        return (String) this.viewModel.viewState.firstName.getValue();
    }
}
