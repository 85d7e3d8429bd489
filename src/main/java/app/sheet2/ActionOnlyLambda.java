/*
 * Composable lambda that, when invoked with a Composer, renders ButtonComponents.Overlay with the
 * held onAction content and returns Unit.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionOnlyLambda implements Function2 {
    public final ComposableLambda onAction;

    public ActionOnlyLambda(ComposableLambda onAction, int changed) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but not passed on. The constant 7 goes through
        // updateChangedFlags instead, so every call sends the same flags. onAction is cast to
        // Function2 for the call.
        ButtonComponents.INSTANCE.Overlay((Function2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
