/*
 * Two-argument callback: its first argument is cast to C0.i_2 and handed to the owner's Screen,
 * together with the stored flag and the result of N0_2.a(1).
 */
package familymember.compose;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the owner's Screen with the captured flag. The int constructor argument is not
 * stored.
 */
public final class ConfirmSelectionHandler implements Function2 {
    public final boolean flag;
    public final FamilyMemberViewModel owner;

    public ConfirmSelectionHandler(FamilyMemberViewModel familyMemberViewModel, boolean z, int i) {
        this.owner = familyMemberViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass call throws; its
        // value is not used further.
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = N0_2.a(1);
        boolean z = this.flag;
        this.owner.Screen(z, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
