/*
 * Composable lambda that renders ButtonComponents.Tab with the held index and onAction content,
 * then returns Unit.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedActionLambda implements Function2 {
    public final int index;
    public final ComposableLambda onAction;

    public IndexedActionLambda(int index, ComposableLambda onAction, int changed) {
        this.index = index;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onAction is cast to Function2 for the call. The changed value is always the constant 49
        // through updateChangedFlags, whatever changedArg or the constructor's changed argument
        // held.
        ButtonComponents.INSTANCE.Tab(this.index, (Function2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
