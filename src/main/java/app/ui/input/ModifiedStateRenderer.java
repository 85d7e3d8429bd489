/*
 * Replays ViewModelComposables.ModifiedState with a captured ActionViewModel and Modifier, using
 * the Composer supplied at call time.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedStateRenderer implements Function2 {
    public final ActionViewModel viewModel;
    public final Modifier modifier;
    public final int changed;

    public ModifiedStateRenderer(ActionViewModel viewModel, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * A null or non-Integer second argument throws at the cast; otherwise it is ignored. The
     * changed mask is passed on with its lowest bit set.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        ViewModelComposables.ModifiedState(viewModel, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
