/*
 * Invokes the owning view model's onPrimarySheetDismissed callback each time it runs and returns
 * Unit. The field is read at call time, not at construction.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCallbackRunner implements Function0 {
    public final FamilyMemberViewModel owner;

    public ViewCallbackRunner(FamilyMemberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.onPrimarySheetDismissed.invoke();
        return Unit.INSTANCE;
    }
}
