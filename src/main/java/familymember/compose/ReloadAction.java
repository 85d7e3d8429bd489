/*
 * Calls markLoaded() on the captured FamilyMemberViewModel's repository whenever it is invoked,
 * then returns Unit; the view model passed in is the only state kept.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final FamilyMemberViewModel owner;

    public ReloadAction(FamilyMemberViewModel familyMemberViewModel) {
        this.owner = familyMemberViewModel;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.repository.markLoaded();
        return Unit.INSTANCE;
    }
}
