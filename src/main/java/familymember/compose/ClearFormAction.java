/*
 * Forwards each call to repository.clearError() on the owning FamilyMemberViewModel and returns
 * Unit; nothing else is touched here.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public ClearFormAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.clearError();
        return Unit.INSTANCE;
    }
}
