/*
 * Yields what to show for the form's current error: the resourceProvider's message for the
 * Throwable held in viewState.error, or a fixed Integer when no error is stored.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageResolver implements Function0 {
    public final FamilyMemberFormState viewModel;

    public ErrorMessageResolver(FamilyMemberFormState familyMemberFormState) {
        this.viewModel = familyMemberFormState;
    }

    @Override
    public final Object invoke() {
        FamilyMemberFormState familyMemberFormState = this.viewModel;
        Throwable th = (Throwable) familyMemberFormState.viewState.error.getValue();
        // Null means no error is stored, so the fixed value is returned instead.
        if (th != null) {
            return familyMemberFormState.resourceProvider.messageFor(th);
        }
        return Integer.valueOf(2132083913);
    }
}
