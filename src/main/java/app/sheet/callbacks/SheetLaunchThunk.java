/*
 * Runs one of two actions, chosen by kind: 0 passes a fixed value to a Function1 target, and any
 * other kind starts a coroutine running a refresh lambda for a family member view model. A target
 * of the wrong type fails at the cast.
 */
package app.sheet.callbacks;

import androidx.lifecycle.o0_2;

import coroutines.CoroutineBuilders;

import familymember.compose.FamilyMemberViewModel;
import familymember.compose.RefreshSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetLaunchThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SheetLaunchThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(com.stripe.android.selmenix.d_2.n_2.a);
                return Unit.INSTANCE;
            default:
                // The same view model supplies both the scope argument and the refresh lambda's
                // target, and the null and 3 are passed straight to CoroutineBuilders.launch.
                CoroutineBuilders.launch(o0_2.a((FamilyMemberViewModel) target), null, new RefreshSuspendLambda((FamilyMemberViewModel) target, null), 3);
                return Unit.INSTANCE;
        }
    }
}
