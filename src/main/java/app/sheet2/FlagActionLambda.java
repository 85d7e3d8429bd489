/*
 * Composable lambda that renders ButtonComponents.ConditionalOverlay with the held boolean and
 * onAction content, then returns Unit.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagActionLambda implements Function2 {
    public final boolean flag;
    public final ComposableLambda onAction;

    public FlagActionLambda(boolean flag, ComposableLambda onAction, int changed) {
        this.flag = flag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onAction is cast to Function2 for the call. The changed value is the fixed 49 run
        // through updateChangedFlags, so neither changedArg nor the constructor's changed argument
        // affects it.
        ButtonComponents.INSTANCE.ConditionalOverlay(this.flag, (Function2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
