/*
 * Replays ViewModelComposables.ViewModelBinding with a captured ActionViewModel and the Composer
 * handed to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda implements Function2 {
    public final ActionViewModel viewModel;
    public final int changed;

    public StateUpdateLambda(ActionViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * Throws for a null or non-Integer second argument; the mask passed on is changed with its
     * lowest bit forced on.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ViewModelComposables.ViewModelBinding(viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
