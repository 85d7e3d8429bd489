/*
 * Delegates each call to repository.markLoaded() on the owning FamilyMemberViewModel and returns
 * Unit, holding no state apart from that owner reference.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public RefreshAction(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.markLoaded();
        return Unit.INSTANCE;
    }
}
