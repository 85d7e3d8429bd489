/*
 * Passes the form's viewState.firstName to Df.s_2.A and returns the negation of its result,
 * reading the value again on each call.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class NotBlankSupplier implements Function0 {
    public final FamilyMemberFormState viewModel;

    public NotBlankSupplier(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberDestinations familyMemberDestinations = this.viewModel.viewState;
        // The String value is cast to CharSequence so it can go straight to Df.s_2.A, and the
        // result is boxed for Function0.
        return Boolean.valueOf(!Df.s_2.A((CharSequence) familyMemberDestinations.firstName.getValue()));
    }
}
