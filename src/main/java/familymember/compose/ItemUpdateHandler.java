/*
 * Two-argument callback that draws the owner's ShowSummarySheet, handing it N0_2.a(1) and the
 * first argument cast to C0.i_2.
 */
package familymember.compose;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemUpdateHandler implements Function2 {
    public final FamilyMemberViewModel owner;

    public ItemUpdateHandler(FamilyMemberViewModel owner, int i) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not an Integer makes the cast or getClass throw;
        // otherwise it is unused.
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = N0_2.a(1);
        FamilyMemberViewModel familyMemberViewModel = this.owner;
        familyMemberViewModel.ShowSummarySheet(changedFlags, composer);
        return Unit.INSTANCE;
    }
}
