/*
 * Runs one of two actions on a captured target, chosen by kind: 0 hands a fixed value to a
 * Function1 target, and any other kind marks a family member repository as loaded. The target must
 * be of the type its branch casts to.
 */
package app.sheet.callbacks;

import familymember.compose.FamilyMemberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetDismissThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SheetDismissThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(com.stripe.android.selmenix.d_2.h_2.a);
                return Unit.INSTANCE;
            default:
                ((FamilyMemberViewModel) target).repository.markLoaded();
                return Unit.INSTANCE;
        }
    }
}
