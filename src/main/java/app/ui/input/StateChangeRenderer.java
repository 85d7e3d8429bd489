/*
 * Replays CellItemLambda.CellItem with a captured StateValue and change callback, adding the
 * Composer passed to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateChangeRenderer implements Function2 {
    public final StateValue state;
    public final Function1 onChange;
    public final int changed;

    public StateChangeRenderer(StateValue state, Function1 onChange, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * Throws unless the second argument is a non-null Integer; the stored changed mask reaches
     * updateChangedFlags with bit 1 set.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CellItemLambda.CellItem(state, onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
