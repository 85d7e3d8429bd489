/*
 * Composable lambda that captures a BottomSheet call, made up of the SheetParams, two content
 * lambdas and two ints, and replays it on each invoke.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StateActionLambda implements Function2 {
    public final SheetParams state;
    public final ComposableLambda onAction;
    public final ComposableLambda onDismiss;
    /**
     * Changed bits from the caller. They are ORed with 1 before updateChangedFlags, so 2 becomes
     * 3.
     */
    public final int flags;
    public final int token;

    public StateActionLambda(SheetParams state, ComposableLambda onAction,
                             ComposableLambda onDismiss, int flags, int token) {
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.token = token;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onAction is cast to Function3 and onDismiss to Function2, so each must take that many
        // arguments. token is passed unchanged as the final int.
        SheetKt.BottomSheet(this.state, (Function3) this.onAction, (Function2) this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.token);
        return Unit.INSTANCE;
    }
}
