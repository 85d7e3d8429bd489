package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the last invitation's outcome (error and sent flag) on each call. No other state changes.
 */
public final class ClearErrorsAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public ClearErrorsAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.getActions().clearError();
        return Unit.INSTANCE;
    }
}
