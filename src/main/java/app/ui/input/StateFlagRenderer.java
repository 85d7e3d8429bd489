/*
 * Replays ViewModelComposables.StateFlag with a captured ActionViewModel and the Composer supplied
 * to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateFlagRenderer implements Function2 {
    public final ActionViewModel viewModel;
    public final int changed;

    public StateFlagRenderer(ActionViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer; the changed mask is passed on with bit 1
     * set, so 0 becomes 1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ViewModelComposables.StateFlag(viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
