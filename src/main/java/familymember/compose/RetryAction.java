/*
 * Each invocation runs repository.checkBirthDate() on the owning FamilyMemberViewModel and returns
 * Unit, whatever that check does.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public RetryAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.checkBirthDate();
        return Unit.INSTANCE;
    }
}
