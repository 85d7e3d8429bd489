/*
 * Chooses by kind among three zero-argument actions on one captured target: 0 hands a fixed value
 * to a Function1, 1 returns the result of the target's h(), and any other value toggles the ALD
 * condition in a family member repository.
 */
package app.sheet.callbacks;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

import familymember.compose.FamilyMemberViewModel;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewModelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SheetActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(com.stripe.android.selmenix.d_2.i_2.a);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one returns the call's own result, so callers
                // may receive a value other than Unit.
                return ((PaymentLauncherContract.a_2) target).h();
            default:
                ((FamilyMemberViewModel) target).repository.toggleCondition(FamilyMemberViewModelState.FamilyMemberKind.ALD);
                return Unit.INSTANCE;
        }
    }
}
