/*
 * Delegates each invocation to repository.clearError() on the FamilyMemberViewModel captured at
 * construction, then returns Unit; no state is kept beyond that owner.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public ClearSelectionAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.clearError();
        return Unit.INSTANCE;
    }
}
